package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.models.category.CategoryWrapper;

/**
 * Despite its name, this reads and writes CategoryWrapper JSON text.
 */
public class AuthorConverter {
  public static CategoryWrapper fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, CategoryWrapper.class);
  }

  public static String toJson(CategoryWrapper value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
