package com.velvotia.news.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvotia.news.others.EndlessRecyclerViewScrollListener;

/**
 * Requests the next page of the post list when it scrolls near its end, up to the last page.
 */
class ScrollListener extends EndlessRecyclerViewScrollListener {
  final PostListFragment fragment;

  ScrollListener(PostListFragment fragment, LinearLayoutManager layoutManager) {
    super(layoutManager);
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
    if (fragment.currentPage < fragment.totalPages) {
      fragment.currentPage = fragment.currentPage + 1;
      fragment.new LoadPostsTask().execute();
    }
  }
}
