/*
 * Requests one page of the site's categories using filters set beforehand, and can store the
 * loaded categories in the local category database. All setters must run before load, because load
 * reads page, search, parent and hideEmpty when it builds the call. The response goes to
 * CategoriesCallback, which receives this object. The package-visible fields totalPages,
 * categories, context and listener are reachable from that callback.
 */
package com.velvotia.news.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.database.CategoryDatabase;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/** Pages through the site's categories **/

public class CategoryRepository {

  int totalPages;
  Context context;
  List<Category> categories;
  CategoryLoadListener listener;

  private WordPressApi api;
  private int page = 1;
  /**
   * Null until setParent is called, and sent as null in that case.
   */
  private Integer parent;
  private String search;
  private boolean hideEmpty;
  private boolean cacheEnabled;

  public CategoryRepository(WordPressApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  /**
   * Fetches one page of categories; CategoriesCallback hands them to the listener and, when the
   * cache is enabled, stores them through CategoryTask.
   */
  public void load() {
    // hideEmpty is sent as 1 or 0, and the remaining null arguments leave their query parameters
    // out.
    Call<List<Category>> call =
        api.searchCategories(page, search, null, parent, null, hideEmpty ? 1 : 0, null, null);
    Log.e("Making Request", "URL: " + call.request().url());
    call.enqueue(new CategoriesCallback(this));
  }

  public void setPage(int page) {
    this.page = page;
  }

  /**
   * 0 keeps only top-level categories.
   */
  public void setParent(int parent) {
    this.parent = parent;
  }

  public void setSearch(String search) {
    this.search = search;
  }

  public void setHideEmpty(boolean hideEmpty) {
    this.hideEmpty = hideEmpty;
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  public void setListener(CategoryLoadListener listener) {
    this.listener = listener;
  }

  class CategoryTask extends AsyncTask<Category, Void, Void> {
    @Override
    protected Void doInBackground(Category... loaded) {
      // The flag is read on the background thread when the task runs, not when the task was
      // started.
      if (cacheEnabled) {
        // The varargs array is wrapped as a list so all categories go in one bulk insert.
        CategoryDatabase.getInstance(context).contentDao().insertCategories(Arrays.asList(loaded));
      }
      return null;
    }
  }

  public interface CategoryLoadListener {
    void onLoaded(List<Category> categories, int totalPages);

    void onError(String message);
  }
}
