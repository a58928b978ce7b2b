/*
 * A Gson model holding the avatar URL read from the JSON key "96".
 */
package com.velvotia.news.adapter.post;

import com.google.gson.annotations.SerializedName;

public class AuthorAvatars {
    @SerializedName("96")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
