/*
 * Declares the insert, delete and read-all operations for notification records held as
 * CategoryItem.
 */
package com.velvotia.news.database;

import com.velvotia.news.adapter.CategoryItem;

import java.util.List;

public interface NotificationDao {
    public void delete(CategoryItem notification);

    public void insert(CategoryItem notification);

    List<CategoryItem> getAll();
}
