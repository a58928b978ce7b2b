package com.velvotia.news.post;

import b.b.c.a.c_2;

/**
 * Both image URLs may be null when the source omits them.
 */
public class FeaturedImage {
    @c_2("source_url")
    private String sourceUrl;
    @c_2("post_thumbnail")
    private String postThumbnail;

    public String getPostThumbnail() {
        return postThumbnail;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
