/*
 * Scroll listener that asks its VideoFeedFragment for the next page when EndlessScrollListener
 * reports the end of the list, unless a load is already running.
 */
package com.velvotia.news;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.velvotia.news.others.EndlessScrollListener;

class VideoFeedScrollListener extends EndlessScrollListener {
    final VideoFeedFragment fragment;

    VideoFeedScrollListener(VideoFeedFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public int getLoadingLayout(int page) {
        // Uses the same loading row layout for every page.
        return R.layout.add_items;
    }

    @Override
    public void onLoadMore(int page, final int totalItemsCount) {
        // Prevents overlapping requests. isLoading is cleared only by the fragment's callbacks.
        if(!fragment.isLoading){
            Toast.makeText(fragment.getActivity(), "Loading more posts...", Toast.LENGTH_SHORT).show();

            fragment.loadMore();
        }

    }
}
