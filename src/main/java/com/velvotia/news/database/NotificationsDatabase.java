package com.velvotia.news.database;

import android.content.Context;

import a.a.b.b.f_2;
import a.a.b.b.g;

public abstract class NotificationsDatabase extends g {

  public static NotificationsDatabase instance;

  public static synchronized NotificationsDatabase getInstance(final Context context) {
    if (instance == null) {
      instance =
          f_2.a(context, NotificationsDatabase.class, "notifications").a();
    }
    return instance;
  }

  public abstract NotificationDao notificationDao();
}
