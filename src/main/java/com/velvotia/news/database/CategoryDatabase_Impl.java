package com.velvotia.news.database;

import a.a.b.a.c_2;
import a.a.b.a.c_2.b_2;
import a.a.b.b.a_2;
import a.a.b.b.e_2;
import a.a.b.b.i;

public class CategoryDatabase_Impl extends CategoryDatabase {

  private volatile ContentDao dao;

  @Override protected c_2 a(a_2 configuration) {
    // The two hash strings are checked against the stored schema when the database opens, and the
    // 1 is the schema version; changing an entity means changing all three.
    final i _openCallback = new i(configuration, new CategoryDatabaseCallback(this, 1),
        "e0d3ddbc63b6f4843b60b0bdfb2fc655", "3a9a513a6489cb58be4ae6ae2ad335ec");
    final b_2.a_2 _sqBuilder = b_2.a(configuration.b);
    _sqBuilder.a(configuration.c);
    _sqBuilder.a(_openCallback);
    final b_2 _sqConfig = _sqBuilder.a();
    final c_2 _helper = configuration.a.a(_sqConfig);
    return _helper;
  }

  @Override protected e_2 c() {
    return new e_2(this, "categories", "sections");
  }

  /**
   * Double-checked locking builds at most one DAO; it depends on dao being volatile.
   */
  @Override public ContentDao contentDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized (this) {
        if (dao == null) {
          dao = new ContentDaoImpl(this);
        }
        return dao;
      }
    }
  }

}
