/*
 * No fields, so Gson keeps none of a previous object's data.
 */
package com.velvotia.news.post;

public class PreviousPost {
}
