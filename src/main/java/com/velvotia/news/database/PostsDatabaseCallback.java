package com.velvotia.news.database;

import a.a.b.a.b_2;
import a.a.b.b.b.a_2;
import a.a.b.b.i;

import java.util.HashMap;
import java.util.HashSet;

// Open helper delegate that creates, drops and validates the posts table.
class PostsDatabaseCallback extends i.a_2 {
  final PostsDatabase_Impl database;

  PostsDatabaseCallback(final PostsDatabase_Impl db, final int version) {
    super(version);
    this.database = db;
  }

  // creates all tables
  @Override
  public void a(b_2 _db) {
    // id is the primary key, so inserting a row whose id is already stored hits a key conflict.
    _db.b("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `date` TEXT, `title` TEXT, `authorName` TEXT, `link` TEXT, `type` TEXT, `categories` TEXT, `better_featured_image` TEXT, `excerpt` TEXT, `comment_count` INTEGER NOT NULL, `content` TEXT, `slug` TEXT, `next` TEXT, `previous` TEXT, `tag` TEXT, PRIMARY KEY(`id`))");
    _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The identity hash is later compared against the stored value, so it must change whenever the
    // schema changes.
    _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"994600005fe0bbd823d6afcf10a92976\")");
  }

  // drops all tables
  @Override
  public void b(b_2 _db) {
    _db.b("DROP TABLE IF EXISTS `posts`");
  }

  // notifies the database callbacks that the database was created
  @Override
  protected void c(b_2 _db) {
    // The callback list can be null when no callbacks were registered.
    if (database.f != null) {
      for (int _i = 0, _size = database.f.size(); _i < _size; _i++) {
        database.f.get(_i).a(_db);
      }
    }
  }

  // stores the opened database and notifies the database callbacks
  @Override
  public void d(b_2 _db) {
    // The handle is stored before the callbacks run, so they can already use the database.
    database.a_5 = _db;
    database.a(_db);
    if (database.f != null) {
      for (int _i = 0, _size = database.f.size(); _i < _size; _i++) {
        database.f.get(_i).b(_db);
      }
    }
  }

  // checks that the existing posts table matches the expected schema
  @Override
  protected void e(b_2 _db) {
    // Each entry holds a name, type, NOT NULL flag and primary key position; for example id is
    // INTEGER, NOT NULL, position 1.
    final HashMap<String, a_2.a_3> _columnsPosts = new HashMap<String, a_2.a_3>(15);
    _columnsPosts.put("id", new a_2.a_3("id", "INTEGER", true, 1));
    _columnsPosts.put("date", new a_2.a_3("date", "TEXT", false, 0));
    _columnsPosts.put("title", new a_2.a_3("title", "TEXT", false, 0));
    _columnsPosts.put("authorName", new a_2.a_3("authorName", "TEXT", false, 0));
    _columnsPosts.put("link", new a_2.a_3("link", "TEXT", false, 0));
    _columnsPosts.put("type", new a_2.a_3("type", "TEXT", false, 0));
    _columnsPosts.put("categories", new a_2.a_3("categories", "TEXT", false, 0));
    _columnsPosts.put("better_featured_image", new a_2.a_3("better_featured_image", "TEXT", false, 0));
    _columnsPosts.put("excerpt", new a_2.a_3("excerpt", "TEXT", false, 0));
    _columnsPosts.put("comment_count", new a_2.a_3("comment_count", "INTEGER", true, 0));
    _columnsPosts.put("content", new a_2.a_3("content", "TEXT", false, 0));
    _columnsPosts.put("slug", new a_2.a_3("slug", "TEXT", false, 0));
    _columnsPosts.put("next", new a_2.a_3("next", "TEXT", false, 0));
    _columnsPosts.put("previous", new a_2.a_3("previous", "TEXT", false, 0));
    _columnsPosts.put("tag", new a_2.a_3("tag", "TEXT", false, 0));
    final HashSet<a_2.b_2> _foreignKeysPosts = new HashSet<a_2.b_2>(0);
    final HashSet<a_2.d_2> _indicesPosts = new HashSet<a_2.d_2>(0);
    final a_2 _infoPosts = new a_2("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
    final a_2 _existingPosts = a_2.a(_db, "posts");
    // Any difference in columns, foreign keys or indices from the expected table stops the open
    // rather than running on a mismatched schema.
    if (! _infoPosts.equals(_existingPosts)) {
      throw new IllegalStateException("Migration didn't properly handle posts(com.velvotia.news.models.post.Post).\n"
              + " Expected:\n" + _infoPosts + "\n"
              + " Found:\n" + _existingPosts);
    }
  }
}
