/*
 * Binds FilterOption objects into an INSERT OR REPLACE on the sections table for
 * ContentDaoImpl.insertSections.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.adapter.category.FilterOption;

class SectionInsertAdapter extends EntityInsertionAdapter<FilterOption> {

  final ContentDaoImpl owner;


  SectionInsertAdapter(ContentDaoImpl owner, RoomDatabase database) {
    super(database);
    this.owner = owner;
  }

  @Override public String createQuery() {
    return "INSERT OR REPLACE INTO `sections`(`name`,`id`,`enabled`,`order`,`img`) VALUES (?,?,?,?,?)";
  }

  /**
   * Indexes follow the column order in createQuery: size goes into id, value goes into img, and
   * null strings become SQL NULL.
   */
  @Override public void bind(SupportSQLiteStatement stmt, FilterOption value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    stmt.bindLong(2, value.getSize());
    final int _tmp;
    // SQLite has no boolean type, so enabled is stored as 1 or 0; getSections reads any nonzero
    // value as true.
    _tmp = value.isEnabled() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    stmt.bindLong(4, value.getOrder());
    if (value.getValue() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getValue());
    }
  }
}
