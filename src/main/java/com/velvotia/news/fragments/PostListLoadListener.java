/*
 * Receives the result of a post-list request made by a LoadPostsTask and updates that task's
 * PostListFragment. Both callbacks set requested first. Views are updated only while the
 * fragment's resumed flag is true; otherwise the result is dropped. On success it appends the
 * posts, shows the error view for an empty page, stops the refresh spinner, inserts ads and hides
 * the loading view.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.post.WpPost;
import com.velvotia.news.network.PostListRequest;

import java.util.List;

class PostListLoadListener implements PostListRequest.PostLoaderCallback {
    final PostListFragment.LoadPostsTask task;

    PostListLoadListener(PostListFragment.LoadPostsTask task) {
        this.task = task;
    }

    @Override
    public void onPostsLoaded(List<WpPost> posts, int total, int totalPages) {
        this.task.fragment.requested = true;
        // When resumed is false nothing below runs, so items, totalPages and loadingView keep
        // their old values.
        if (this.task.fragment.resumed) {
            // the first page replaces whatever was shown before
            if (this.task.fragment.currentPage == 1) {
                this.task.fragment.items.clear();
                this.task.fragment.adapter.notifyDataSetChanged();
            }

            this.task.fragment.totalPages = totalPages;
            // posts keeps growing across pages and is not cleared on page 1, unlike
            // items.
            this.task.fragment.posts.addAll(posts);
            this.task.fragment.items.addAll(posts);
            this.task.fragment.adapter.notifyDataSetChanged();
            // Only the current page's size is checked: if page 3 returns 0 posts, errorView is
            // shown even though items from pages 1 and 2 remain.
            if (posts.size() <= 0) {
                this.task.fragment.errorView.setVisibility(View.VISIBLE);
            }

            if (this.task.fragment.swipeRefresh.isRefreshing()) {
                this.task.fragment.swipeRefresh.setRefreshing(false);
            }

            // insertAds runs after items has grown, so it sees the newly added posts.
            this.task.fragment.insertAds();
            this.task.fragment.loadingView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadFailed(String message) {
        this.task.fragment.requested = true;
        if (this.task.fragment.resumed) {
            if (this.task.fragment.swipeRefresh.isRefreshing()) {
                this.task.fragment.swipeRefresh.setRefreshing(false);
            }

            // The message is joined after "Failed ", so a null message shows as "Failed null".
            Toast.makeText(this.task.fragment.getContext(), "Failed " + message, Toast.LENGTH_SHORT).show();
            this.task.fragment.errorView.setVisibility(View.VISIBLE);
            this.task.fragment.loadingView.setVisibility(View.GONE);
        }

    }
}
