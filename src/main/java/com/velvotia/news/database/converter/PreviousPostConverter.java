/*
 * Converts a PreviousPost object to and from the Gson JSON text stored in the previous column.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.PreviousPost;

public class PreviousPostConverter {
  public static PreviousPost  fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, PreviousPost.class);
  }

  public static String toJson(PreviousPost value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
