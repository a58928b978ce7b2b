package com.velvotia.news.adapter.post;

import b.b.c.a.c_2;

/**
 * Record keyed by both its own id and the post it belongs to.
 */
public class Post {

	@c_2("date")
	private String date;

	@c_2("author_avatar_urls")
	private AuthorAvatars authorAvatars;

	@c_2("id")
	private int id;

	@c_2("post")
	private int postId;

	@c_2("status")
	private String status;

	/**
	 * views has no key annotation, so it is filled only through setViews.
	 */
	private int views;

	public AuthorAvatars getAuthorAvatars() {
		return authorAvatars;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public String getDate() {
		return date;
	}

	public int getId() {
		return id;
	}

	public int getPostId() {
		return postId;
	}

	public String getStatus() {
		return status;
	}
}
