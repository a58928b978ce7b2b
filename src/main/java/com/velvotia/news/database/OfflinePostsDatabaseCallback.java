/*
 * Supplies the Room open-helper hooks for the offline posts database, whose single posts table
 * stores saved WpPost records. The hooks create and drop the table, relay create and open events
 * to the callbacks registered on OfflinePostsDatabase_Impl, and check the table's fifteen columns
 * after a migration. onOpen stores the opened connection and starts the invalidation tracker
 * before callbacks run. The table layout must match the column list and parameter order in
 * PostArrayInsertionAdapter.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

class OfflinePostsDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The database object whose mCallbacks list, mDatabase field and invalidation tracker these
     * hooks use.
     */
    final OfflinePostsDatabase_Impl database;

    OfflinePostsDatabaseCallback(OfflinePostsDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a caller-supplied primary key with no AUTOINCREMENT, so saving a post whose id is
        // already stored replaces the row through the adapter's INSERT OR REPLACE. title,
        // categories, better_featured_image, excerpt, content, next and previous hold text
        // produced by converters. comment_count is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `date` TEXT, `title` TEXT, `authorName` TEXT, `link` TEXT, `type` TEXT, `categories` TEXT, `better_featured_image` TEXT, `excerpt` TEXT, `comment_count` INTEGER NOT NULL, `content` TEXT, `slug` TEXT, `next` TEXT, `previous` TEXT, `tag` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps one identity-hash row for this database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + "994600005fe0bbd823d6afcf10a92976" + "\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only posts is dropped, and the master table row is rewritten on the next create.
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // When mCallbacks is null, creation notifies nothing.
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the tracker and callbacks see an open database.
        this.database.mDatabase = _db;
        this.database.internalInitInvalidationTracker(_db);
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onOpen(_db);
            }
        }
    }

    // Compares the table on disk with the expected entity schema.
    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
        // Fifteen columns are expected. Only id and comment_count are not-null, and id alone has
        // primary-key position 1.
        HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<>(15);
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
        HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesPosts = new HashSet<>(0);
        TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        TableInfo _existingPosts = TableInfo.read(_db, "posts");
        // Any difference from the expected layout throws with both descriptions, and the posts
        // database does not open.
        if (!_infoPosts.equals(_existingPosts)) {
            throw new IllegalStateException("Migration didn't properly handle posts(com.velvotia.news.models.post.Post).\n Expected:\n" + _infoPosts + "\n Found:\n" + _existingPosts);
        }
    }
}
