/*
 * A Gson model of one media entry. Only the source URL has a getter, and toString lists every
 * field, which MediaAdapter logs. Caption and Title have no fields, so they print in Object's
 * default class-and-hash form.
 */
package com.velvotia.news.adapter.media;

import com.google.gson.annotations.SerializedName;

public class Media {

	@SerializedName("date")
	private String date;

	@SerializedName("author_name")
	private String authorName;

	@SerializedName("author")
	private int author;

	@SerializedName("link")
	private String link;

	@SerializedName("caption")
	private Caption caption;

	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private Title title;

	/**
	 * Typed as Object, so Gson keeps whatever JSON shape arrives, such as a list or a map, and
	 * toString prints that structure.
	 */
	@SerializedName("categories_detail")
	private Object categoriesDetail;

	@SerializedName("source_url")
	private String sourceUrl;

	@SerializedName("alt_text")
	private String altText;

	@SerializedName("media_type")
	private String mediaType;

	@SerializedName("mime_type")
	private String mimeType;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	public String getSourceUrl() {
		return sourceUrl;
	}

	/**
	 * Every value is quoted, numbers included, so id 7 prints as id = '7'.
	 */
	@Override
	public String toString(){
		return 
			"Media{" + 
			"date = '" + date + '\'' + 
			",author_name = '" + authorName + '\'' + 
			",author = '" + author + '\'' + 
			",link = '" + link + '\'' + 
			",caption = '" + caption + '\'' + 
			",type = '" + type + '\'' + 
			",title = '" + title + '\'' + 
			",categories_detail = '" + categoriesDetail + '\'' + 
			",source_url = '" + sourceUrl + '\'' + 
			",alt_text = '" + altText + '\'' + 
			",media_type = '" + mediaType + '\'' + 
			",mime_type = '" + mimeType + '\'' + 
			",id = '" + id + '\'' + 
			",slug = '" + slug + '\'' + 
			"}";
		}
}
