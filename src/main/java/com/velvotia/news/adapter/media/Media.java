package com.velvotia.news.adapter.media;

import b.b.c.a.c_2;

/**
 * Media entry. Only sourceUrl has a getter, so the other fields show up only in toString.
 */
public class Media {

	@c_2("date")
	private String date;

	@c_2("author_name")
	private String authorName;

	@c_2("author")
	private int author;

	@c_2("link")
	private String link;

	@c_2("caption")
	private Caption caption;

	@c_2("type")
	private String type;

	@c_2("title")
	private Title title;

	@c_2("categories_detail")
	private Object categoriesDetail;

	@c_2("source_url")
	private String sourceUrl;

	@c_2("alt_text")
	private String altText;

	@c_2("media_type")
	private String mediaType;

	@c_2("mime_type")
	private String mimeType;

	@c_2("id")
	private int id;

	@c_2("slug")
	private String slug;

	public String getSourceUrl() {
		return sourceUrl;
	}

	/**
	 * Every value is wrapped in single quotes, nulls included, so a missing link prints as link =
	 * 'null'.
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
