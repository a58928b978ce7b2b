package com.velvotia.news.playlist;

/**
 * Has no fields; getTitle always throws, so binding a playlist title fails.
 */
public class Snippet{

	// Not backed by a field; always throws.
	public String getTitle() {
		throw null;
	}
}
