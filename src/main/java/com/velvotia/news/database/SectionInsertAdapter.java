package com.velvotia.news.database;

import a.a.b.a.f_2;
import a.a.b.b.c_2;
import a.a.b.b.g;

import com.velvotia.news.adapter.category.FilterOption;

class SectionInsertAdapter extends c_2<FilterOption> {

  final ContentDaoImpl owner;


  SectionInsertAdapter(ContentDaoImpl owner, g database) {
    super(database);
    this.owner = owner;
  }

  @Override public String c() {
    // The name `order` is quoted because ORDER is an SQL keyword.
    return "INSERT OR REPLACE INTO `sections`(`name`,`id`,`enabled`,`order`,`img`) VALUES (?,?,?,?,?)";
  }

  @Override public void a(f_2 stmt, FilterOption value) {
    if (value.getName() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.getName());
    }
    stmt.a(2, value.getSize());
    final int _tmp;
    // SQLite has no boolean type, so true is stored as 1 and false as 0; getSections reads any
    // non-zero value back as true.
    _tmp = value.isEnabled() ? 1 : 0;
    stmt.a(3, _tmp);
    stmt.a(4, value.getOrder());
    if (value.getValue() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getValue());
    }
  }
}
