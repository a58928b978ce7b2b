/*
 * Room database stored as "posts"; getInstance builds it once from the application context, so the
 * shared instance keeps no reference to the caller's Context, and postDao gives data access.
 */
package com.velvotia.news.database;

import android.content.Context;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

public abstract class PostsDatabase extends RoomDatabase {

  private static PostsDatabase instance;

  public static synchronized PostsDatabase getInstance(final Context context) {
    if (instance == null) {
      instance = Room.databaseBuilder(context.getApplicationContext(), PostsDatabase.class, "posts")
          .build();
    }
    return instance;
  }

  public abstract PostDao postDao();
}
