package com.velvotia.news.database;

import android.content.Context;

import a.a.b.b.f_2;
import a.a.b.b.g;

public abstract class NotificationsDatabase extends g {

  public static NotificationsDatabase instance;

  /**
   * Not synchronized; two threads racing here can each build a separate instance.
   */
  public static NotificationsDatabase getInstance(final Context context) {
    if (instance == null) {
      instance =
          f_2.a(context, NotificationsDatabase.class, "notifications").a();
    }
    return instance;
  }

  public abstract NotificationDao notificationDao();
}
