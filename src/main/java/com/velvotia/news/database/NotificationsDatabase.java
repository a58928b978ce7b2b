/*
 * Room database stored as "notifications"; getInstance builds one shared instance under the class
 * lock, and notificationDao gives access to its data. The Context passed in is used as given.
 */
package com.velvotia.news.database;

import android.content.Context;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

public abstract class NotificationsDatabase extends RoomDatabase {

  public static NotificationsDatabase instance;

  public static synchronized NotificationsDatabase getInstance(final Context context) {
    if (instance == null) {
      instance =
          Room.databaseBuilder(context, NotificationsDatabase.class, "notifications").build();
    }
    return instance;
  }

  public abstract NotificationDao notificationDao();
}
