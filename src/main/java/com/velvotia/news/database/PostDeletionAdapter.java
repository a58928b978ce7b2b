/*
 * Supplies the DELETE statement that removes the saved post row whose id matches the given WpPost.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.post.WpPost;

class PostDeletionAdapter extends EntityDeletionOrUpdateAdapter<WpPost> {
    final PostDaoImpl dao;

    PostDeletionAdapter(PostDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `posts` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WpPost post) {
        // Only the id is bound, so the WpPost's other fields play no part. An id with no stored
        // row deletes nothing.
        stmt.bindLong(1, post.getId());
    }
}
