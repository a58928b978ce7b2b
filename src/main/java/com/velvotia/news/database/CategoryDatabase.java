/*
 * Room database stored under the name "categories"; getInstance builds it on the first call and
 * returns that same instance afterward, and contentDao reaches its category and section tables.
 */
package com.velvotia.news.database;

import android.content.Context;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

public abstract class CategoryDatabase extends RoomDatabase {

  public static CategoryDatabase instance;

  /**
   * This lazy singleton keeps whatever Context it was first given.
   */
  public static synchronized CategoryDatabase getInstance(final Context context) {
    if (instance == null) {
      instance =
          Room.databaseBuilder(context, CategoryDatabase.class, "categories").build();
    }
    return instance;
  }

  public abstract ContentDao contentDao();
}
