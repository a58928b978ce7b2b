package com.velvotia.news.adapter.playlist;

/**
 * Snippet of a playlist item, giving its title.
 */
public class Snippet {

    public String getTitle() {
        throw null;
    }
}
