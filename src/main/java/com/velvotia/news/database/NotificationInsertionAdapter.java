/*
 * Turns a CategoryItem into the nine parameters of the notifications insert that
 * NotificationDaoImpl.insert runs.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.adapter.CategoryItem;

/**
 * Binds CategoryItem fields into the notifications insert. INSERT OR REPLACE overwrites any row
 * that already holds the same id.
 */
class NotificationInsertionAdapter extends EntityInsertionAdapter<CategoryItem> {
    final NotificationDaoImpl dao;

    NotificationInsertionAdapter(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    // An id of 0 is bound as null so SQLite assigns a new row id.
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications`(`id`,`img`,`title`,`type`,`url`,`postId`,`msgTitle`,`msgBody`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CategoryItem notification) {
        // getParent fills the id parameter. A nonzero value, such as 7, targets row 7 and replaces
        // it if it exists.
        stmt.bindLong(1, notification.getParent());
        // Each nullable String getter is checked first, so a null value becomes SQL NULL instead
        // of being passed to bindString.
        if (notification.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, notification.getName());
        }
        if (notification.getLink() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, notification.getLink());
        }
        // getId and getCount are primitives bound as longs to the NOT NULL type and postId
        // columns, so they need no null check.
        stmt.bindLong(4, notification.getId());
        if (notification.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, notification.getDescription());
        }
        stmt.bindLong(6, notification.getCount());
        if (notification.getTaxonomy() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, notification.getTaxonomy());
        }
        if (notification.getSlug() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, notification.getSlug());
        }
        // The timestamp column is filled from getTitle, and getAll reads it back through setTitle.
        if (notification.getTitle() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, notification.getTitle());
        }
    }
}
