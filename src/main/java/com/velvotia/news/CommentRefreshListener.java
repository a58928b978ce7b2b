/*
 * Swipe-to-refresh handler for the comment list that resets currentPage to 1 and reloads that
 * first page through loadComments.
 */
package com.velvotia.news;

import android.support.v4.widget.SwipeRefreshLayout;

class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.loadComments(activity.currentPage);
    }
}
