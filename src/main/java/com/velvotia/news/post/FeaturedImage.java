/*
 * Gson model holding two image addresses, read from the source_url and post_thumbnail keys; each
 * is null when its key is missing.
 */
package com.velvotia.news.post;

import com.google.gson.annotations.SerializedName;

public class FeaturedImage {
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("post_thumbnail")
    private String postThumbnail;

    public String getPostThumbnail() {
        return postThumbnail;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
