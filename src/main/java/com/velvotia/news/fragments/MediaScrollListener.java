package com.velvotia.news.fragments;

import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

/**
 * Shows a footer loader and fetches the next page of media, until the last page.
 */
class MediaScrollListener extends EndlessRecyclerOnScrollListener {
  final MediaGridFragment fragment;

  MediaScrollListener(MediaGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(int page) {
    // While the footer loader shows, a page is still on its way.
    if (fragment.loadMoreAdapter.getAdapterItemCount() == 0 && fragment.pageNumber < fragment.totalPages) {
      ProgressItem loader = new ProgressItem();
      loader.withEnabled(false);
      fragment.loadMoreAdapter.add(loader);
      fragment.pageNumber++;
      fragment.new LoadMediaTask().execute();
    }
  }
}
