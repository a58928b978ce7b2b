package com.velvotia.news;

import android.widget.Toast;

import com.velvotia.news.adapter.playlist.Playlist;

/**
 * Appends one page of channel videos and records the token for the next page.
 */
class VideosCallback implements f.d_2<Playlist> {
    final VideoFeedFragment fragment;

    VideosCallback(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.b_2<Playlist> call, f.u<Playlist> response) {
        // Cleared on every response so paging can resume even when the body is unusable.
        fragment.isLoading = false;

        if (response.d()) {
            if (response.a() != null) {

                fragment.nextPageToken = response.a().getNextPageToken();
                fragment.videos.addAll(response.a().getItems());
                fragment.adapter.d();
            }
        }
    }

    @Override
    public void a(f.b_2<Playlist> call, Throwable t) {
        fragment.isLoading = false;
        Toast.makeText(fragment.getContext(), "failed", Toast.LENGTH_SHORT).show();
    }
}
