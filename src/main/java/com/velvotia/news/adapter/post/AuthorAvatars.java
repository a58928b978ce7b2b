package com.velvotia.news.adapter.post;

import b.b.c.a.c_2;

/**
 * Holds the author avatar link of a post.
 */
public class AuthorAvatars {
    @c_2("96")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
