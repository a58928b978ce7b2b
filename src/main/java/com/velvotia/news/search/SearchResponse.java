/*
 * Gson model of one page of search results: getItems gives the hits and getNextPageToken the token
 * sent with it, null when absent. toString labels itself PlaylistSearch and omits nextPageToken.
 */
package com.velvotia.news.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {
	@SerializedName("regionCode")
	private String regionCode;
	@SerializedName("kind")
	private String kind;
	@SerializedName("pageInfo")
	private SearchPageInfo pageInfo;
	@SerializedName("nextPageToken")
	private String nextPageToken;
	@SerializedName("etag")
	private String etag;
	/**
	 * Null, not empty, when the items key is missing.
	 */
	@SerializedName("items")
	private List<SearchItem> items;

	public List<SearchItem> getItems() {
		return items;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	@Override
	public String toString(){
		return
				"PlaylistSearch{" +
						"regionCode = '" + regionCode + '\'' +
						",kind = '" + kind + '\'' +
						",pageInfo = '" + pageInfo + '\'' +
						",etag = '" + etag + '\'' +
						",items = '" + items + '\'' +
						"}";
	}
}
