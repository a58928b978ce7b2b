package com.velvotia.news.database;

import a.a.b.a.c_2;
import a.a.b.a.c_2.b_2;
import a.a.b.b.a_2;
import a.a.b.b.e_2;
import a.a.b.b.i;

public class PostsDatabase_Impl extends PostsDatabase {

  private volatile PostDao dao;

  @Override protected c_2 a(a_2 configuration) {
    // The hashes and version 1 must match the posts entity schema.
    final i _openCallback =
        new i(configuration, new PostsDatabaseCallback(this, 1),
            "994600005fe0bbd823d6afcf10a92976", "b555a03da985ebce5e08098487dac287");
    final b_2.a_2 _sqBuilder = b_2.a(configuration.b);
    _sqBuilder.a(configuration.c);
    _sqBuilder.a(_openCallback);
    final b_2 _sqConfig = _sqBuilder.a();
    final c_2 _helper = configuration.a.a(_sqConfig);
    return _helper;
  }

  @Override protected e_2 c() {
    return new e_2(this, "posts");
  }

  @Override public PostDao postDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized (this) {
        if (dao == null) {
          dao = new PostDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
