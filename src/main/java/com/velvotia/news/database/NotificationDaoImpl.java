package com.velvotia.news.database;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.velvotia.news.adapter.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the notifications table; each write runs in its own transaction.
 */
public class NotificationDaoImpl implements NotificationDao {
    private final EntityInsertionAdapter<CategoryItem> __insertionAdapterOfNotification;
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<CategoryItem> __deletionAdapterOfNotification;
    public NotificationDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfNotification = new NotificationInsertionAdapter(this, db);
        this.__deletionAdapterOfNotification = new NotificationDeletionAdapter(this, db);
    }


    @Override
    public void delete(CategoryItem notification) {
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
        // failed delete leaves the table unchanged.
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfNotification.handle(notification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    @Override
    public void insert(CategoryItem notification) {
        // Same transaction pattern as delete. With the adapter's nullif, an id of 0 gets a fresh
        // row id.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNotification.insert(notification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    @Override
    public List<CategoryItem> getAll() {
        // Rows come back highest id first. The query has no bind arguments, hence 0 parameters. An
        // empty table yields an empty list.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY notifications.id DESC", 0);
        Cursor query = this.__db.query(roomQuery);
        try {
            // These calls throw if a column is missing, so renaming an entity column means
            // changing these names too.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("img");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("title");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("url");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("postId");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("msgTitle");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("msgBody");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("timestamp");
            ArrayList<CategoryItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                CategoryItem notification = new CategoryItem();
                notification.setParent(query.getInt(columnIndexOrThrow));
                notification.setName(query.getString(columnIndexOrThrow2));
                notification.setLink(query.getString(columnIndexOrThrow3));
                notification.setId(query.getInt(columnIndexOrThrow4));
                notification.setDescription(query.getString(columnIndexOrThrow5));
                notification.setCount(query.getInt(columnIndexOrThrow6));
                notification.setTaxonomy(query.getString(columnIndexOrThrow7));
                notification.setSlug(query.getString(columnIndexOrThrow8));
                notification.setTitle(query.getString(columnIndexOrThrow9));
                arrayList.add(notification);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released back to Room's pool, even when
            // reading throws.
            query.close();
            roomQuery.release();
        }
    }
}
