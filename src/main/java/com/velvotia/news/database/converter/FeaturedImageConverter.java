/*
 * Converts a FeaturedImage object to and from the Gson JSON text stored in the
 * better_featured_image column.
 */
package com.velvotia.news.database.converter;

import com.google.gson.Gson;
import com.velvotia.news.post.FeaturedImage;

public class FeaturedImageConverter {
  public static FeaturedImage fromJson(String value) {
    Gson gson = new Gson();
    return gson.fromJson(value, FeaturedImage.class);
  }

  public static String toJson(FeaturedImage value) {
    Gson gson = new Gson();
    return gson.toJson(value);
  }
}
