/*
 * Gson model keeping just the name key of a post's category detail.
 */
package com.velvotia.news.post;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
