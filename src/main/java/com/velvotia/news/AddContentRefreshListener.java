/*
 * Swipe-to-refresh handler for the content screen that restarts the category list from its first
 * page.
 */
package com.velvotia.news;

import android.support.v4.widget.SwipeRefreshLayout;

class AddContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AddContentActivity activity;

    AddContentRefreshListener(AddContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The page is reset and the adapter emptied before the fetch, so the reloaded first page
        // is not appended after old items.
        activity.page = 1;
        activity.rootAdapter.clear();
        activity.new FetchCategoriesTask().execute();
    }
}
