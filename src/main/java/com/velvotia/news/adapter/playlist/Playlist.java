package com.velvotia.news.adapter.playlist;

import b.b.c.a.c_2;

import java.util.List;

/**
 * One page of a playlist; nextPageToken is the value used to ask for the following page.
 */
public class Playlist{

	@c_2("kind")
	private String kind;

	@c_2("nextPageToken")
	private String nextPageToken;

	@c_2("pageInfo")
	private PageInfo pageInfo;

	@c_2("etag")
	private String etag;

	@c_2("items")
	private List<PlaylistItem> items;

	public List<PlaylistItem> getItems() {
		return items;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	/**
	 * items prints through each PlaylistItem's own toString, so one line can grow with the page
	 * size.
	 */
	@Override
 	public String toString(){
		return 
			"Playlist{" + 
			"kind = '" + kind + '\'' + 
			",nextPageToken = '" + nextPageToken + '\'' + 
			",pageInfo = '" + pageInfo + '\'' + 
			",etag = '" + etag + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
