/*
 * A Gson model of one entry with author details, an avatar holder, content, a date, a status and
 * two ids. Apart from setReplyCount it has only getters, so every other value comes from parsing.
 */
package com.velvotia.news.adapter.post;

import com.google.gson.annotations.SerializedName;

import com.velvotia.news.post.Content;

public class Post {

	@SerializedName("date")
	private String date;

	/**
	 * Null when the response has no author_avatar_urls object, so
	 * getAuthorAvatars().getAvatarUrl() needs a null check first.
	 */
	@SerializedName("author_avatar_urls")
	private AuthorAvatars authorAvatars;

	@SerializedName("id")
	private int id;

	/**
	 * Read from the key "post", so it is separate from id, which comes from "id".
	 */
	@SerializedName("post")
	private int postId;

	@SerializedName("status")
	private String status;

	@SerializedName("author_name")
	private String authorName;

	/**
	 * Uses the Content type from the post package, the same kind of content model as the main post
	 * type.
	 */
	@SerializedName("content")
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
