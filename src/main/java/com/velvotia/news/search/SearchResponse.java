package com.velvotia.news.search;

import b.b.c.a.c_2;

import java.util.List;

/**
 * One page of search results; a null nextPageToken means no further page.
 */
public class SearchResponse {
	@c_2("regionCode")
	private String regionCode;
	@c_2("kind")
	private String kind;
	@c_2("pageInfo")
	private SearchPageInfo pageInfo;
	@c_2("nextPageToken")
	private String nextPageToken;
	@c_2("etag")
	private String etag;
	@c_2("items")
	private List<SearchItem> items;

	public List<SearchItem> getItems() {
		return items;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	/**
	 * The label reads "PlaylistSearch" and nextPageToken is left out of the text.
	 */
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
