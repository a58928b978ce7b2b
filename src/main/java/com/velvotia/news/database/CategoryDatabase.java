package com.velvotia.news.database;

import android.content.Context;

import a.a.b.b.f_2;
import a.a.b.b.g;

/**
 * Database file "categories"; it holds both the categories table and the sections table.
 */
public abstract class CategoryDatabase extends g {

  public static CategoryDatabase instance;

  /**
   * This lazy singleton keeps whatever Context it was first given.
   */
  public static synchronized CategoryDatabase getInstance(final Context context) {
    if (instance == null) {
      instance =
          f_2.a(context, CategoryDatabase.class, "categories").a();
    }
    return instance;
  }

  public abstract ContentDao contentDao();
}
