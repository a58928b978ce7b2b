/*
 * A Gson model of one playlist entry. Only its Snippet has a getter, and toString prints every
 * field under the label ItemsItem.
 */
package com.velvotia.news.adapter.playlist;

import com.google.gson.annotations.SerializedName;

public class PlaylistItem {

    @SerializedName("snippet")
    private Snippet snippet;

    @SerializedName("kind")
    private String kind;

    @SerializedName("etag")
    private String etag;

    /**
     * A String here, unlike the int ids in the category, media and post models.
     */
    @SerializedName("id")
    private String id;

    /**
     * ContentDetails has no fields, so only an empty object is kept here.
     */
    @SerializedName("contentDetails")
    private ContentDetails contentDetails;

    public Snippet getSnippet() {
        return snippet;
    }

    @Override
    public String toString(){
        return
                "ItemsItem{" +
                        "snippet = '" + snippet + '\'' +
                        ",kind = '" + kind + '\'' +
                        ",etag = '" + etag + '\'' +
                        ",id = '" + id + '\'' +
                        ",contentDetails = '" + contentDetails + '\'' +
                        "}";
    }
}
