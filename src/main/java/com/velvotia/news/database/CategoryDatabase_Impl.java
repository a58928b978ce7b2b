/*
 * Concrete CategoryDatabase. It opens the SQLite file through RoomOpenHelper with
 * CategoryDatabaseCallback and tracks changes to the categories and sections tables. It also
 * creates one ContentDaoImpl on the first contentDao call, which all later calls share.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

public class CategoryDatabase_Impl extends CategoryDatabase {

  private volatile ContentDao dao;

  @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new CategoryDatabaseCallback(this, 1),
        "e0d3ddbc63b6f4843b60b0bdfb2fc655", "3a9a513a6489cb58be4ae6ae2ad335ec");
    // The helper takes its file name from configuration.name, which is "categories" when
    // CategoryDatabase.getInstance builds the database.
    final Configuration.Builder _sqBuilder = Configuration.builder(configuration.context);
    _sqBuilder.name(configuration.name);
    _sqBuilder.callback(_openCallback);
    final Configuration _sqConfig = _sqBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqConfig);
    return _helper;
  }

  @Override protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "categories", "sections");
  }

  @Override public ContentDao contentDao() {
    if (dao != null) {
      return dao;
    } else {
      // The volatile field lets the fast path skip the lock, and the second null check under the
      // lock stops two threads from each creating a DAO.
      synchronized (this) {
        if (dao == null) {
          dao = new ContentDaoImpl(this);
        }
        return dao;
      }
    }
  }

}
