package com.velvotia.news.adapter.category;

/**
 * Gives the full and thumbnail image URLs of a category.
 */
public class Urls {
    public String getFullUrl() {
        throw null;
    }

    public String getThumbnailUrl() {
        throw null;
    }
}
