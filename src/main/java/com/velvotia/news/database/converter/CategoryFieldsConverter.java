package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.adapter.category.WordroidWrapper;

/**
 * Reads and writes the WordroidWrapper JSON text of the categories cmb2 column.
 */
public class CategoryFieldsConverter {
  public static WordroidWrapper fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, WordroidWrapper.class);
  }

  public static String toJson(WordroidWrapper value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
