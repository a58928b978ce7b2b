package com.velvotia.news.search;

/**
 * No fields; getTitle always throws, so binding a search title fails.
 */
public class SearchSnippet {

	// Not backed by a field; always throws.
	public String getTitle(){
		throw null;
	}

}
