package com.velvotia.news.adapter.playlist;

import com.google.gson.annotations.SerializedName;

/**
 * Snippet of a playlist item, giving its title and the id of the playlist.
 */
public class Snippet {

    @SerializedName("title")
    private String title;

    @SerializedName("playlistId")
    private String playlistId;

    public String getTitle() {
        return title;
    }

    public String getPlaylistId() {
        return playlistId;
    }
}
