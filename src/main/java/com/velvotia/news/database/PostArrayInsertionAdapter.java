/*
 * Converts a WpPost into the fifteen parameters of an INSERT OR REPLACE into posts, used by
 * PostDaoImpl. Nested values such as title, categories, featured image, excerpt, content, next and
 * previous are first turned into text by converter classes. Plain strings are bound directly, and
 * null results become SQL NULL. Because id is the primary key and the statement replaces on
 * conflict, storing a post whose id is already saved overwrites the earlier copy.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.velvotia.news.database.converter.CategoryListConverter;
import com.velvotia.news.database.converter.ContentConverter;
import com.velvotia.news.database.converter.ExcerptConverter;
import com.velvotia.news.database.converter.FeaturedImageConverter;
import com.velvotia.news.database.converter.NextPostConverter;
import com.velvotia.news.database.converter.PreviousPostConverter;
import com.velvotia.news.database.converter.TitleConverter;
import com.velvotia.news.post.WpPost;

class PostArrayInsertionAdapter extends EntityInsertionAdapter<WpPost> {
    final PostDaoImpl dao;

    PostArrayInsertionAdapter(PostDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column order fixes the parameter indices: position n in this list is bound by index
        // n in bind.
        return "INSERT OR REPLACE INTO `posts`(`id`,`date`,`title`,`authorName`,`link`,`type`,`categories`,`better_featured_image`,`excerpt`,`comment_count`,`content`,`slug`,`next`,`previous`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WpPost post) {
        // The id is bound as given, with no nullif, so an id of 0 is stored as 0 and replaces any
        // row already holding 0.
        stmt.bindLong(1, post.getId());
        if (post.getDate() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, post.getDate());
        }
        // For converted columns, the converter's output rather than the getter's value decides
        // between NULL and text.
        String text = TitleConverter.toText(post.getTitle());
        if (text == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, text);
        }
        if (post.getAuthorName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, post.getAuthorName());
        }
        if (post.getLink() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, post.getLink());
        }
        if (post.getType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, post.getType());
        }
        // The categories column is filled from getCategoriesDetail.
        String json = CategoryListConverter.toJson(post.getCategoriesDetail());
        if (json == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, json);
        }
        String json2 = FeaturedImageConverter.toJson(post.getBetterFeaturedImage());
        if (json2 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, json2);
        }
        String json3 = ExcerptConverter.toJson(post.getExcerpt());
        if (json3 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, json3);
        }
        // getCommentCount fills the NOT NULL comment_count column and is bound without a null
        // check.
        stmt.bindLong(10, post.getCommentCount());
        String json4 = ContentConverter.toJson(post.getContent());
        if (json4 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, json4);
        }
        if (post.getSlug() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, post.getSlug());
        }
        String json5 = NextPostConverter.toJson(post.getNext());
        if (json5 == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, json5);
        }
        String json6 = PreviousPostConverter.toJson(post.getPrevious());
        if (json6 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, json6);
        }
        // The tag column is filled from getSummary.
        if (post.getSummary() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, post.getSummary());
        }
    }
}
