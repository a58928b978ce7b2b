/*
 * Concrete PostsDatabase. It opens its file through RoomOpenHelper with PostsDatabaseCallback and
 * tracks changes to the posts table. It creates a single PostDaoImpl on the first postDao call and
 * returns it for every call.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

public class PostsDatabase_Impl extends PostsDatabase {

  private volatile PostDao dao;

  @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback =
        new RoomOpenHelper(configuration, new PostsDatabaseCallback(this, 1),
            "994600005fe0bbd823d6afcf10a92976", "b555a03da985ebce5e08098487dac287");
    // The configuration's helper factory creates the actual SQLite helper, named from
    // configuration.name and calling back into RoomOpenHelper.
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

  @Override public PostDao postDao() {
    if (dao != null) {
      return dao;
    } else {
      // The lock and the second null check stop two threads from each building a PostDaoImpl on a
      // first call.
      synchronized (this) {
        if (dao == null) {
          dao = new PostDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
