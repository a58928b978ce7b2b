/*
 * EmbedLoader's success and failure callbacks both remove the footer loader, hide the loading view
 * and stop the refresh spinner. On success the grid and the fragment's mediaUrls are filled in
 * step, so a tile's position matches its URL for the image viewer.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.adapter.MediaAdapter;
import com.velvotia.news.adapter.media.Media;
import com.velvotia.news.network.EmbedLoader;

import java.util.List;

/**
 * Adds a loaded page of media to the grid; page 1 replaces what was shown before.
 */
class MediaLoadCallback implements EmbedLoader.EmbedListener {
  final MediaGridFragment fragment;

  MediaLoadCallback(MediaGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded(List<Media> embeds, int page, int totalPages) {
    // totalPages is overwritten with each answer, so the latest count bounds the scroll loading.
    fragment.totalPages = totalPages;
    fragment.loadMoreAdapter.clear();
    // For example, after a pull-to-refresh page is 1, so the old tiles and URLs go; page 2 appends
    // to them.
    if (page == 1) {
      fragment.mediaAdapter.clear();
      fragment.mediaUrls.clear();
    }
    for (Media media : embeds) {
      fragment.mediaAdapter.add(new MediaAdapter(media, fragment.getContext()));
      fragment.mediaUrls.add(media.getSourceUrl());
    }
    fragment.loadingView.setVisibility(View.GONE);
    fragment.swipeRefreshLayout.setRefreshing(false);
    // The empty state depends on all URLs held, not this page's count. An empty page 2 after a
    // full page 1 keeps it hidden.
    fragment.noPostsLayout.setVisibility(fragment.mediaUrls.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onError(String message) {
    fragment.loadMoreAdapter.clear();
    fragment.loadingView.setVisibility(View.GONE);
    fragment.swipeRefreshLayout.setRefreshing(false);
    Toast.makeText(fragment.getContext(), "Failed " + message, Toast.LENGTH_SHORT).show();
  }
}
