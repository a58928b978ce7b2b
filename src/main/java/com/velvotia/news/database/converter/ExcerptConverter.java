/*
 * Converts an Excerpt object to and from the Gson JSON text stored in the excerpt column.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.Excerpt;

public class ExcerptConverter {
  public static Excerpt fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, Excerpt.class);
  }

  public static String toJson(Excerpt value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
