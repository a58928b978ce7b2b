package com.velvotia.news.adapter.category;

import com.google.gson.annotations.SerializedName;

/**
 * Gives the full and thumbnail image URLs of a category; the site sends one image for both.
 */
public class Urls {
    @SerializedName("image")
    private String image;

    public String getFullUrl() {
        return image;
    }

    public String getThumbnailUrl() {
        return image;
    }
}
