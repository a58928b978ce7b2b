/*
 * Gson model keeping only the rendered key of a post's content object.
 */
package com.velvotia.news.post;

import com.google.gson.annotations.SerializedName;

public class Content {
    @SerializedName("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
