/*
 * Builds, removes and checks the posts table for the owning PostsDatabase_Impl when the open
 * helper creates, opens or migrates the database file. createAllTables writes the posts table plus
 * the master table with its identity row. validateMigration rebuilds the expected table shape and
 * compares it with what is on disk. onCreate and onOpen pass those events on to the callbacks
 * registered on the database. The columns here must stay in step with the CREATE TABLE statement
 * and with the columns PostDaoImpl reads.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

// Open helper delegate that creates, drops and validates the posts table.
class PostsDatabaseCallback extends RoomOpenHelper.Delegate {
  /**
   * The owning database: onOpen sets its handle and invalidation tracker, and both notify methods
   * read its callback list.
   */
  final PostsDatabase_Impl database;

  PostsDatabaseCallback(final PostsDatabase_Impl db, final int version) {
    super(version);
    this.database = db;
  }

  // creates all tables
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `date` TEXT, `title` TEXT, `authorName` TEXT, `link` TEXT, `type` TEXT, `categories` TEXT, `better_featured_image` TEXT, `excerpt` TEXT, `comment_count` INTEGER NOT NULL, `content` TEXT, `slug` TEXT, `next` TEXT, `previous` TEXT, `tag` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single identity row at a fixed id, so running this again
    // overwrites that row instead of adding a second one.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"994600005fe0bbd823d6afcf10a92976\")");
  }

  // drops all tables
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Only posts is dropped; room_master_table is left in place.
    _db.execSQL("DROP TABLE IF EXISTS `posts`");
  }

  // notifies the database callbacks that the database was created
  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    if (database.mCallbacks != null) {
      // The size is read once before the loop. When the callback list is null, nothing is
      // notified.
      for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
        database.mCallbacks.get(_i).onCreate(_db);
      }
    }
  }

  // stores the opened database and notifies the database callbacks
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The handle and the invalidation tracker are set before any callback runs, so both are
    // already in place when the callbacks are told.
    database.mDatabase = _db;
    database.internalInitInvalidationTracker(_db);
    if (database.mCallbacks != null) {
      for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
        database.mCallbacks.get(_i).onOpen(_db);
      }
    }
  }

  // checks that the existing posts table matches the expected schema
  @Override
  protected void validateMigration(SupportSQLiteDatabase _db) {
    // The capacity of 15 matches the fifteen columns. In each Column, true marks NOT NULL, and the
    // last number is the column's position in the primary key: 1 for id and 0 for every other
    // column.
    final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(15);
    _columnsPosts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsPosts.put("date", new TableInfo.Column("date", "TEXT", false, 0));
    _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", false, 0));
    _columnsPosts.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
    _columnsPosts.put("link", new TableInfo.Column("link", "TEXT", false, 0));
    _columnsPosts.put("type", new TableInfo.Column("type", "TEXT", false, 0));
    _columnsPosts.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
    _columnsPosts.put("better_featured_image", new TableInfo.Column("better_featured_image", "TEXT", false, 0));
    _columnsPosts.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0));
    _columnsPosts.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
    _columnsPosts.put("content", new TableInfo.Column("content", "TEXT", false, 0));
    _columnsPosts.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
    _columnsPosts.put("next", new TableInfo.Column("next", "TEXT", false, 0));
    _columnsPosts.put("previous", new TableInfo.Column("previous", "TEXT", false, 0));
    _columnsPosts.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
    // TableInfo.read inspects the table as it exists in the file. Any difference in columns,
    // types, nullability, keys or indices fails the equals check and throws.
    final TableInfo _existingPosts = TableInfo.read(_db, "posts");
    if (! _infoPosts.equals(_existingPosts)) {
      throw new IllegalStateException("Migration didn't properly handle posts(com.velvotia.news.models.post.Post).\n"
              + " Expected:\n" + _infoPosts + "\n"
              + " Found:\n" + _existingPosts);
    }
  }
}
