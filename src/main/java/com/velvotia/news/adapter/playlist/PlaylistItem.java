package com.velvotia.news.adapter.playlist;

import b.b.c.a.c_2;

/**
 * One entry of a Playlist; only the snippet is exposed through a getter.
 */
public class PlaylistItem {

    @c_2("snippet")
    private Snippet snippet;

    @c_2("kind")
    private String kind;

    @c_2("etag")
    private String etag;

    @c_2("id")
    private String id;

    @c_2("contentDetails")
    private ContentDetails contentDetails;

    public Snippet getSnippet() {
        return snippet;
    }

    /**
     * The label reads ItemsItem rather than PlaylistItem, so search logs for that text.
     */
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
