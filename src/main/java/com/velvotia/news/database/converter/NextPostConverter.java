/*
 * Converts a NextPost object to and from the Gson JSON text stored in the next column.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.NextPost;

public class NextPostConverter {
  public static NextPost  fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, NextPost.class);
  }

  public static String toJson(NextPost value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
