package com.velvotia.news.adapter.post;

/**
 * Holds the author avatar link of a post.
 */
public class AuthorAvatars {
    public String getAvatarUrl() {
        throw null;
    }
}
