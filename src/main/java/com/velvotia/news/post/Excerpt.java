/*
 * No fields, so Gson keeps none of an excerpt object's data.
 */
package com.velvotia.news.post;

public class Excerpt {
}
