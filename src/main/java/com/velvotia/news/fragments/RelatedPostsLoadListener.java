/*
 * Fills RelatedPostsFragment with loaded posts. Each post is appended to relatedPosts and wrapped
 * in a HorizontalPostItem for itemAdapter; then the list is shown and the progress bar hidden. On
 * failure the reload button is shown instead.
 */
package com.velvotia.news.fragments;

import android.view.View;

import com.velvotia.news.adapters.HorizontalPostItem;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.network.PostListRequest;

import java.util.Iterator;
import java.util.List;

class RelatedPostsLoadListener implements PostListRequest.PostLoaderCallback {
    final RelatedPostsFragment fragment;

    RelatedPostsLoadListener(RelatedPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed(String message) {
        this.fragment.reloadBtn.setVisibility(View.VISIBLE);
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostsLoaded(List<WpPost> posts, int total, int totalPages) {
        // When viewAlive is false the result is dropped, and relatedPosts and the adapter stay
        // unchanged.
        if (this.fragment.viewAlive) {
            // Appending to both lists in the same order keeps each adapter position equal to its
            // index in relatedPosts, which RelatedPostItemClickListener depends on.
            this.fragment.relatedPosts.addAll(posts);
            Iterator<WpPost> iterator = posts.iterator();

            while(iterator.hasNext()) {
                WpPost post = iterator.next();
                this.fragment.itemAdapter.add(new HorizontalPostItem(post, this.fragment.getContext()));
            }

            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.progressBar.setVisibility(View.GONE);
        }

    }
}
