/*
 * Implements NotificationDao over the notifications table by pairing a RoomDatabase with one
 * insertion adapter and one deletion adapter. Each write runs its adapter inside its own
 * transaction. getAll reads rows by descending id and copies each column into a CategoryItem
 * through setters whose names differ from the column names. That column-to-setter pairing has to
 * stay in step with the binding order in NotificationInsertionAdapter and the id binding in
 * NotificationDeletionAdapter.
 */
package com.velvotia.news.database;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.velvotia.news.adapter.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class NotificationDaoImpl implements NotificationDao {
    private final EntityInsertionAdapter<CategoryItem> __insertionAdapterOfNotification;
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<CategoryItem> __deletionAdapterOfNotification;
    public NotificationDaoImpl(RoomDatabase db) {
        this.__db = db;
        // Both adapters are built once per DAO and reuse the same database for every call.
        this.__insertionAdapterOfNotification = new NotificationInsertionAdapter(this, db);
        this.__deletionAdapterOfNotification = new NotificationDeletionAdapter(this, db);
    }


    @Override
    public void delete(CategoryItem notification) {
        // setTransactionSuccessful is reached only if handle returns normally. On an exception,
        // endTransaction in the finally block rolls the delete back and the exception still
        // propagates.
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
        // Same transaction pattern as delete: the insert is committed only if it does not throw.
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
        // The query takes zero bind arguments, and the highest id comes first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY notifications.id DESC", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Each index is looked up once, before the loop. getColumnIndexOrThrow fails at once
            // if the table lacks a named column.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
            int _cursorIndexOfMsgTitle = _cursor.getColumnIndexOrThrow("msgTitle");
            int _cursorIndexOfMsgBody = _cursor.getColumnIndexOrThrow("msgBody");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            // The capacity comes from the row count. An empty table yields an empty list, never
            // null.
            ArrayList<CategoryItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CategoryItem notification = new CategoryItem();
                // The mapping is id to setParent, img to setName, title to setLink, type to setId,
                // url to setDescription, postId to setCount, msgTitle to setTaxonomy, msgBody to
                // setSlug and timestamp to setTitle. This mirrors the insert binding, so each
                // value read back lands in the getter it was written from.
                notification.setParent(_cursor.getInt(_cursorIndexOfId));
                notification.setName(_cursor.getString(_cursorIndexOfImg));
                notification.setLink(_cursor.getString(_cursorIndexOfTitle));
                notification.setId(_cursor.getInt(_cursorIndexOfType));
                notification.setDescription(_cursor.getString(_cursorIndexOfUrl));
                notification.setCount(_cursor.getInt(_cursorIndexOfPostId));
                notification.setTaxonomy(_cursor.getString(_cursorIndexOfMsgTitle));
                notification.setSlug(_cursor.getString(_cursorIndexOfMsgBody));
                notification.setTitle(_cursor.getString(_cursorIndexOfTimestamp));
                _result.add(notification);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
