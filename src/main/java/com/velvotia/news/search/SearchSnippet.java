package com.velvotia.news.search;

import b.b.c.a.c_2;

/**
 * Title of a search hit and the id of the playlist it stands for.
 */
public class SearchSnippet {

	@c_2("title")
	private String title;

	@c_2("playlistId")
	private String playlistId;

	public String getTitle(){
		return title;
	}

	public String getPlaylistId(){
		return playlistId;
	}

}
