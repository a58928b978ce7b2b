/*
 * One page of a playlist response, read through getItems and getNextPageToken; the other fields
 * only appear in toString. A missing key leaves its getter returning null.
 */
package com.velvotia.news.playlist;

import java.util.List;

public class PlaylistVideos{

	private String kind;

	private String nextPageToken;

	private PageInfo pageInfo;

	private String etag;

	private List<PlaylistItem> items;

	public List<PlaylistItem> getItems(){
		return items;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	@Override
 	public String toString(){
		return 
			"PlaylistVideos{" + 
			"kind = '" + kind + '\'' + 
			",nextPageToken = '" + nextPageToken + '\'' + 
			",pageInfo = '" + pageInfo + '\'' +
			",etag = '" + etag + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
