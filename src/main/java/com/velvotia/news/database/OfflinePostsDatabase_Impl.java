/*
 * Concrete OfflinePostsDatabase. It opens its SQLite file through RoomOpenHelper with
 * OfflinePostsDatabaseCallback and tracks changes to the posts table; it offers no DAO.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

public class OfflinePostsDatabase_Impl extends OfflinePostsDatabase {

  @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback =
        new RoomOpenHelper(configuration, new OfflinePostsDatabaseCallback(this, 1),
            "994600005fe0bbd823d6afcf10a92976", "b555a03da985ebce5e08098487dac287");
    // Builds the SupportSQLiteOpenHelper configuration from the Room configuration's context and
    // name, with RoomOpenHelper as the callback that handles create, open and upgrade.
    final Configuration.Builder _sqBuilder = Configuration.builder(configuration.context);
    _sqBuilder.name(configuration.name);
    _sqBuilder.callback(_openCallback);
    final Configuration _sqConfig = _sqBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqConfig);
    return _helper;
  }

  @Override protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "posts");
  }
}
