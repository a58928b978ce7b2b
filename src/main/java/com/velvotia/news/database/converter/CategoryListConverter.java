/*
 * Turns a list of Category objects into Gson JSON text for the categories column and back, using a
 * TypeToken so that the element type survives.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.Category;

import java.lang.reflect.Type;
import java.util.List;

public class CategoryListConverter {
  public static String toJson(List<Category> value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }

  public static List<Category> fromJson(String value) {
    Type type = new CategoryListTypeToken().getType();
    Gson gson = new Gson();
    return gson.fromJson(value, type);
  }
}
