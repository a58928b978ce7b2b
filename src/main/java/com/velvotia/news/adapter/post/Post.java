package com.velvotia.news.adapter.post;

import b.b.c.a.c_2;

import com.velvotia.news.post.Content;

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

	@c_2("author_name")
	private String authorName;

	@c_2("content")
	private Content content;

	/**
	 * views has no key annotation, so it is filled only through setReplyCount.
	 */
	private int views;

	public AuthorAvatars getAuthorAvatars() {
		return authorAvatars;
	}

	public void setReplyCount(int replyCount) {
		this.views = replyCount;
	}

	/**
	 * The number of replies, as set by setReplyCount.
	 */
	public int getReplyCount() {
		return views;
	}

	public String getAuthorName() {
		return authorName;
	}

	public Content getContent() {
		return content;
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
