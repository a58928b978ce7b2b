/*
 * No fields, so Gson keeps none of a next object's data.
 */
package com.velvotia.news.post;

public class NextPost {
}
