package com.velvotia.news.database;

import a.a.b.a.c_2;
import a.a.b.a.c_2.b_2;
import a.a.b.b.a_2;
import a.a.b.b.e_2;
import a.a.b.b.i;

public class NotificationsDatabase_Impl extends NotificationsDatabase {

  private volatile NotificationDao dao;

  @Override protected c_2 a(a_2 configuration) {
    // The hashes and version 1 must match the notifications schema, or opening the database fails.
    final i _openCallback = new i(configuration, new NotificationsDatabaseCallback(this, 1),
        "b20fd0c3e9917de9a6bd3b7789e07681", "4b64edf12e18b6dd211b25ec484e8837");
    final b_2.a_2 _sqBuilder = b_2.a(configuration.b);
    _sqBuilder.a(configuration.c);
    _sqBuilder.a(_openCallback);
    final b_2 _sqConfig = _sqBuilder.a();
    final c_2 _helper = configuration.a.a(_sqConfig);
    return _helper;
  }

  @Override protected e_2 c() {
    return new e_2(this, "notifications");
  }

  @Override public NotificationDao notificationDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized (this) {
        if (dao == null) {
          dao = new NotificationDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
