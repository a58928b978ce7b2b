package com.velvotia.news.fragments;

/**
 * Shows a footer loader and fetches the next page of media, until the last page.
 */
class MediaScrollListener extends b.c.b.c.a_2 {
  final MediaGridFragment fragment;

  MediaScrollListener(MediaGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int page) {
    // While the footer loader shows, a page is still on its way.
    if (fragment.loadMoreAdapter.getAdapterItemCount() == 0 && fragment.pageNumber < fragment.totalPages) {
      b.c.b.b.a_2 loader = new b.c.b.b.a_2();
      loader.b(false);
      fragment.loadMoreAdapter.a(loader);
      fragment.pageNumber++;
      fragment.new LoadMediaTask().execute();
    }
  }
}
