/*
 * Supplies the Room open-helper hooks for the database holding the single notifications table. The
 * hooks create and drop that table, relay create and open events to the callbacks registered on
 * NotificationsDatabase_Impl, and verify the table's columns after a migration. onOpen stores the
 * opened connection on the database object and starts its invalidation tracker before any callback
 * runs, so queries through NotificationDaoImpl rely on onOpen having happened.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

class NotificationsDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The database object whose mCallbacks list, mDatabase field and invalidation tracker these
     * hooks use.
     */
    final NotificationsDatabase_Impl database;

    NotificationsDatabaseCallback(NotificationsDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, which lets the insertion adapter's nullif(?, 0) turn a zero id into
        // a new, higher id that SQLite assigns. type and postId are NOT NULL integers, and the
        // other columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` TEXT, `title` TEXT, `type` INTEGER NOT NULL, `url` TEXT, `postId` INTEGER NOT NULL, `msgTitle` TEXT, `msgBody` TEXT, `timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single identity-hash row for this database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + "b20fd0c3e9917de9a6bd3b7789e07681" + "\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the notifications table is dropped. createAllTables later rewrites the master table
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // No callbacks are notified when mCallbacks is null.
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is set before the tracker and the callbacks, which depend on it being
        // present.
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
        // Nine columns are expected, and id is the only one with primary-key position 1. A column
        // that differs in type, nullability or key position makes the comparison below fail.
        HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<>(9);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotifications.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotifications.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsNotifications.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsNotifications.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0));
        _columnsNotifications.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0));
        _columnsNotifications.put("msgBody", new TableInfo.Column("msgBody", "TEXT", false, 0));
        _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesNotifications = new HashSet<>(0);
        TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        // A mismatch throws with the expected and found layouts, and the database does not open.
        if (!_infoNotifications.equals(_existingNotifications)) {
            throw new IllegalStateException("Migration didn't properly handle notifications(com.velvotia.news.models.Notification).\n Expected:\n" + _infoNotifications + "\n Found:\n" + _existingNotifications);
        }
    }
}
