package com.velvotia.news.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh loads the grid again from page 1; the old images go when page 1 arrives.
 */
class MediaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MediaGridFragment fragment;

  MediaRefreshListener(MediaGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.pageNumber = 1;
    // A new scroll listener, so the next pages are asked for again.
    fragment.recyclerView.clearOnScrollListeners();
    fragment.recyclerView.addOnScrollListener(new MediaScrollListener(fragment));
    fragment.new LoadMediaTask().execute();
  }
}
