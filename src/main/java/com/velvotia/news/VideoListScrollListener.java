/*
 * Endless-scroll handler for the video list that asks the activity for more videos as the user
 * nears the end.
 */
package com.velvotia.news;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.velvotia.news.others.EndlessScrollListener;

class VideoListScrollListener extends EndlessScrollListener {
    final VideoListActivity activity;

    VideoListScrollListener(VideoListActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public int getLoadingLayout(int page) {
        // Returns the same layout, add_items, for every page number.
        return R.layout.add_items;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // While isLoading is true the call is skipped, with no toast. VideoListCallback clears the
        // flag when a response or failure arrives.
        if(!activity.isLoading){
            Toast.makeText(activity.getApplicationContext(), "Loading more posts...", Toast.LENGTH_SHORT).show();
            activity.loadMoreVideos();
        }
    }
}
