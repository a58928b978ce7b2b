package com.velvotia.news.search;

/**
 * No fields, so Gson keeps none of an id object's data.
 */
public class VideoId {
}
