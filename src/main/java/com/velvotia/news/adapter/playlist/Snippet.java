package com.velvotia.news.adapter.playlist;

import b.b.c.a.c_2;

/**
 * Snippet of a playlist item, giving its title and the id of the playlist.
 */
public class Snippet {

    @c_2("title")
    private String title;

    @c_2("playlistId")
    private String playlistId;

    public String getTitle() {
        return title;
    }

    public String getPlaylistId() {
        return playlistId;
    }
}
