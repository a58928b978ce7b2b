package com.velvotia.news.database.converter;

import com.google.gson.reflect.TypeToken;
import com.velvotia.news.post.Category;

import java.util.ArrayList;

/**
 * Subclassing keeps the generic list type at runtime, so Gson can build Category elements.
 */
final class CategoryListTypeToken extends TypeToken<ArrayList<Category>> {
  // TypeToken should be extended by a new class.
}
