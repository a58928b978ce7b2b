/*
 * One search hit read by Gson; only the snippet has a getter, and id maps to VideoId, which has no
 * fields. toString labels itself ItemsItem.
 */
package com.velvotia.news.search;

import com.google.gson.annotations.SerializedName;

public class SearchItem {

	@SerializedName("snippet")
	private SearchSnippet snippet;

	@SerializedName("kind")
	private String kind;

	@SerializedName("etag")
	private String etag;

	@SerializedName("id")
	private VideoId id;

	public SearchSnippet getSnippet(){
		return snippet;
	}

	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"snippet = '" + snippet + '\'' + 
			",kind = '" + kind + '\'' + 
			",etag = '" + etag + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
