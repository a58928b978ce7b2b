package com.velvotia.news.playlist;

/**
 * Empty of fields; the only accessor throws, so a video id can never be read from an instance.
 */
public class ContentDetails {
	// Not backed by a field; always throws.
	public String getVideoId() {
		throw null;
	}
}
