/*
 * Contract for cached categories and sections: read every stored row back, or insert a list of
 * each.
 */
package com.velvotia.news.database;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.category.FilterOption;

import java.util.List;

public interface ContentDao {

  List<Category> getAll();

  void insertCategories(List<Category> categories);

  List<FilterOption> getSections();

  void insertSections(List<FilterOption> sections);
}
