package com.velvotia.news.playlist;

/**
 * Title of a playlist entry and the id of its video.
 */
public class Snippet{

	private String title;

	private String videoId;

	public String getTitle() {
		return title;
	}

	public String getVideoId() {
		return videoId;
	}
}
