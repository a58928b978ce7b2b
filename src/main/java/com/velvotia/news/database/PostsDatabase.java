package com.velvotia.news.database;

import android.content.Context;

import a.a.b.b.f_2;
import a.a.b.b.g;

public abstract class PostsDatabase extends g {

  private static PostsDatabase instance;

  /**
   * Uses the application context so the singleton does not hold on to an Activity.
   */
  public static synchronized PostsDatabase getInstance(final Context context) {
    if (instance == null) {
      instance = f_2.a(context.getApplicationContext(), PostsDatabase.class, "posts")
          .a();
    }
    return instance;
  }

  public abstract PostDao postDao();
}
