/*
 * Gson model of a post title's rendered key, with a setter so code can set the text itself.
 */
package com.velvotia.news.post;

import com.google.gson.annotations.SerializedName;

public class Title {
    @SerializedName("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
