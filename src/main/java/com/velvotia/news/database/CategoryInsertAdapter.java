/*
 * Binds Category objects into an INSERT OR REPLACE on the categories table for
 * ContentDaoImpl.insertCategories, storing the fields object as JSON text in the cmb2 column.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.database.converter.CategoryFieldsConverter;

class CategoryInsertAdapter extends EntityInsertionAdapter<Category> {

  final ContentDaoImpl owner;


  CategoryInsertAdapter(ContentDaoImpl owner, RoomDatabase database) {
    super(database);
    this.owner = owner;
  }

  /**
   * OR REPLACE means a row that clashes with an existing row on a key replaces it instead of
   * failing, so inserting a list again overwrites the matching rows.
   */
  @Override public String createQuery() {
    return "INSERT OR REPLACE INTO `categories`(`parent`,`cmb2`,`count`,`link`,`name`,"
        + "`description`,`id`,`taxonomy`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The bind indexes 1 to 9 must follow the column order in createQuery(); nullable strings are bound as SQL
   * NULL, while ints are always bound.
   */
  @Override public void bind(SupportSQLiteStatement stmt, Category value) {
    stmt.bindLong(1, value.getParent());
    // ContentDaoImpl.getAll reads this column back with CategoryFieldsConverter.fromJson, so
    // toJson and fromJson must stay symmetric.
    final String _tmp = CategoryFieldsConverter.toJson(value.getFields());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    stmt.bindLong(3, value.getCount());
    // Example: a category with a name but a null link binds NULL at index 4 and the name string at
    // index 5.
    if (value.getLink() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLink());
    }
    if (value.getName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDescription());
    }
    stmt.bindLong(7, value.getId());
    if (value.getTaxonomy() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getTaxonomy());
    }
    if (value.getSlug() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getSlug());
    }
  }
}
