/*
 * Supplies the DELETE statement that NotificationDaoImpl.delete runs, matching a notification row
 * by its id.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.adapter.CategoryItem;

class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter<CategoryItem> {
    final NotificationDaoImpl dao;

    NotificationDeletionAdapter(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CategoryItem notification) {
        // The id is taken from getParent, the same getter the insertion adapter and getAll use for
        // the id column, so an item read from getAll deletes its own row. An id with no row
        // deletes nothing.
        stmt.bindLong(1, notification.getParent());
    }
}
