package com.velvotia.news.database;

import a.a.b.a.f_2;
import a.a.b.b.c_2;
import a.a.b.b.g;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.database.converter.CategoryFieldsConverter;

class CategoryInsertAdapter extends c_2<Category> {

  final ContentDaoImpl owner;


  CategoryInsertAdapter(ContentDaoImpl owner, g database) {
    super(database);
    this.owner = owner;
  }

  /**
   * OR REPLACE makes a row whose id already exists overwrite the old row instead of failing.
   */
  @Override public String c() {
    return "INSERT OR REPLACE INTO `categories`(`parent`,`cmb2`,`count`,`link`,`name`,"
        + "`description`,`id`,`taxonomy`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The bind indexes 1 to 9 must follow the column order in c(); nullable strings are bound as SQL
   * NULL, while ints are always bound.
   */
  @Override public void a(f_2 stmt, Category value) {
    stmt.a(1, value.getParent());
    // cmb2 is stored as JSON text, and a null result from the converter is stored as NULL.
    final String _tmp = CategoryFieldsConverter.toJson(value.getFields());
    if (_tmp == null) {
      stmt.a(2);
    } else {
      stmt.a(2, _tmp);
    }
    stmt.a(3, value.getCount());
    if (value.getLink() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getLink());
    }
    if (value.getName() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getDescription());
    }
    stmt.a(7, value.getId());
    if (value.getTaxonomy() == null) {
      stmt.a(8);
    } else {
      stmt.a(8, value.getTaxonomy());
    }
    if (value.getSlug() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.getSlug());
    }
  }
}
