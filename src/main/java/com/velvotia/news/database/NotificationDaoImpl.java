package com.velvotia.news.database;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.velvotia.news.models.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the notifications table; each write runs in its own transaction.
 */
public class NotificationDaoImpl implements NotificationDao {
    private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;
    public NotificationDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfNotification = new NotificationInsertionAdapter(this, db);
        this.__deletionAdapterOfNotification = new NotificationDeletionAdapter(this, db);
    }


    @Override
    public void delete(Notification notification) {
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
    public void insert(Notification notification) {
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
    public List<Notification> getAll() {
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
            ArrayList<Notification> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Notification notification = new Notification();
                notification.setId(query.getInt(columnIndexOrThrow));
                notification.setImg(query.getString(columnIndexOrThrow2));
                notification.setTitle(query.getString(columnIndexOrThrow3));
                notification.setType(query.getInt(columnIndexOrThrow4));
                notification.setUrl(query.getString(columnIndexOrThrow5));
                notification.setPostId(query.getInt(columnIndexOrThrow6));
                notification.setMsgTitle(query.getString(columnIndexOrThrow7));
                notification.setMsgBody(query.getString(columnIndexOrThrow8));
                notification.setTimestamp(query.getString(columnIndexOrThrow9));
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
