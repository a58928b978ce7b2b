/*
 * One entry of a playlist response; with no SerializedName, Gson matches each private field to a
 * key under its naming policy, by default the field name. toString labels itself ItemsItem.
 */
package com.velvotia.news.playlist;

public class PlaylistItem {

	private Snippet snippet;

	private String kind;

	private String etag;

	private String id;

	private ContentDetails contentDetails;

	public ContentDetails getContentDetails(){
		return contentDetails;
	}

	public Snippet getSnippet(){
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
			",contentDetails = '" + contentDetails + '\'' + 
			"}";
		}
}
