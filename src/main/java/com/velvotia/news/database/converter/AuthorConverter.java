package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.adapter.category.WordroidWrapper;

/**
 * Despite its name, this reads and writes WordroidWrapper JSON text.
 */
public class AuthorConverter {
  public static WordroidWrapper fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, WordroidWrapper.class);
  }

  public static String toJson(WordroidWrapper value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
