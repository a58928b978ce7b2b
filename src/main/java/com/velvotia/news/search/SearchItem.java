package com.velvotia.news.search;

import b.b.c.a.c_2;

/**
 * One search hit; only its snippet is readable.
 */
public class SearchItem {

	@c_2("snippet")
	private SearchSnippet snippet;

	@c_2("kind")
	private String kind;

	@c_2("etag")
	private String etag;

	@c_2("id")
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
