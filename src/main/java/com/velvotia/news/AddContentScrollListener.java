/*
 * Endless-scroll handler that fetches the next page of categories as the list nears its end.
 */
package com.velvotia.news;

import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

class AddContentScrollListener extends EndlessRecyclerOnScrollListener {
    final AddContentActivity activity;

    AddContentScrollListener(AddContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        // The activity's own page counter is used, not the page argument. It advances on every
        // call, and a fetch starts only while it stays within totalPages: page 4 with totalPages 3
        // fetches nothing.
        activity.page++;

        if(activity.page <= activity.totalPages) {
            activity.new FetchCategoriesTask().execute();
        }
    }
}
