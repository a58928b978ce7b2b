/*
 * Loads the next page of posts when the home list is scrolled near its end. It advances the
 * fragment's page counter and starts a background load while pages remain.
 */
package com.velvotia.news.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvotia.news.others.EndlessRecyclerViewScrollListener;

class HomeLoadMoreListener extends EndlessRecyclerViewScrollListener {
  final SimpleHomeWithSliderFragment fragment;

  HomeLoadMoreListener(SimpleHomeWithSliderFragment fragment, LinearLayoutManager mLayoutManager) {
    super(mLayoutManager);
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
    // currentPage is raised before the check, so with maxPage 3 and currentPage 3 it becomes 4 and
    // no request is made.
    fragment.currentPage = fragment.currentPage + 1;
    if (fragment.currentPage <= fragment.maxPage) {
      // The footer spinner is shown here and hidden again by HomeLoaderCallback when the page
      // arrives or the load fails.
      fragment.loadingMoreView.setVisibility(View.VISIBLE);
      fragment.new LoadPostsTask().execute(fragment.currentPage);
    }
  }
}
