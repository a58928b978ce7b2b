package com.velvotia.news.adapter.category;

import b.b.c.a.c_2;

/**
 * Gives the full and thumbnail image URLs of a category; the site sends one image for both.
 */
public class Urls {
    @c_2("image")
    private String image;

    public String getFullUrl() {
        return image;
    }

    public String getThumbnailUrl() {
        return image;
    }
}
