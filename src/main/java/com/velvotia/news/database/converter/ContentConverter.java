/*
 * Converts a Content object to and from the Gson JSON text stored in the content column.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.Content;

public class ContentConverter {
  public static Content fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, Content.class);
  }

  public static String toJson(Content value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
