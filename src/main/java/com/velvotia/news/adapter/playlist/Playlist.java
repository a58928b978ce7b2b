/*
 * A Gson model of one page of playlist results. The items list and the next-page token have
 * getters, and the other fields appear only in toString.
 */
package com.velvotia.news.adapter.playlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Playlist{

	@SerializedName("kind")
	private String kind;

	/**
	 * Returned unchanged; null when the response lacks this key.
	 */
	@SerializedName("nextPageToken")
	private String nextPageToken;

	@SerializedName("pageInfo")
	private PageInfo pageInfo;

	@SerializedName("etag")
	private String etag;

	/**
	 * Null rather than empty when the items key is absent, so callers of getItems need to check it
	 * before iterating.
	 */
	@SerializedName("items")
	private List<PlaylistItem> items;

	public List<PlaylistItem> getItems() {
		return items;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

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
