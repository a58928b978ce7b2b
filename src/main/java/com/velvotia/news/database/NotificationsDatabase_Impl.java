/*
 * Concrete NotificationsDatabase. It opens the file through RoomOpenHelper with
 * NotificationsDatabaseCallback and watches the notifications table for changes. It builds one
 * NotificationDaoImpl on the first request, which later notificationDao calls reuse.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

public class NotificationsDatabase_Impl extends NotificationsDatabase {

  private volatile NotificationDao dao;

  @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new NotificationsDatabaseCallback(this, 1),
        "b20fd0c3e9917de9a6bd3b7789e07681", "4b64edf12e18b6dd211b25ec484e8837");
    // The open helper is named from configuration.name, so the file matches the name given to the
    // Room builder.
    final Configuration.Builder _sqBuilder = Configuration.builder(configuration.context);
    _sqBuilder.name(configuration.name);
    _sqBuilder.callback(_openCallback);
    final Configuration _sqConfig = _sqBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqConfig);
    return _helper;
  }

  @Override protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "notifications");
  }

  @Override public NotificationDao notificationDao() {
    if (dao != null) {
      return dao;
    } else {
      // The second null check under the lock keeps two concurrent first calls from creating two
      // DAOs, and the volatile field makes the new DAO visible to other threads.
      synchronized (this) {
        if (dao == null) {
          dao = new NotificationDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
