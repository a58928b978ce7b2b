/*
 * Declares reading all saved posts or one by id, deleting a post, and inserting any number of
 * WpPost records.
 */
package com.velvotia.news.database;

import com.velvotia.news.post.WpPost;

import java.util.List;

public interface PostDao {
    List<WpPost> getAll();


    public void delete(WpPost post);

    WpPost getById(int id);


    public void insertAll(WpPost... posts);
}
