package com.velvotia.news.search;

import com.google.gson.annotations.SerializedName;

/**
 * Title of a search hit and the id of the playlist it stands for.
 */
public class SearchSnippet {

	@SerializedName("title")
	private String title;

	@SerializedName("playlistId")
	private String playlistId;

	public String getTitle(){
		return title;
	}

	public String getPlaylistId(){
		return playlistId;
	}

}
