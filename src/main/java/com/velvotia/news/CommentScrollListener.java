/*
 * Endless-scroll handler for comments that shows a progress footer and loads the next page while
 * pages remain.
 */
package com.velvotia.news;

import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

class CommentScrollListener extends EndlessRecyclerOnScrollListener {
    final CommentActivity activity;

    CommentScrollListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {

        // Clearing first keeps at most one progress item in the footer.
        activity.footerAdapter.clear();
        ProgressItem loader = new ProgressItem();
        loader.withEnabled(false);
        activity.footerAdapter.add(loader);

        // With currentPage 2 of 3, page 3 loads. At 3 of 3 the footer is cleared again and nothing
        // loads.
        if (activity.currentPage < activity.totalPages) {
            activity.currentPage++;
            activity.loadComments(activity.currentPage);
        } else {
            activity.footerAdapter.clear();
        }
    }
}
