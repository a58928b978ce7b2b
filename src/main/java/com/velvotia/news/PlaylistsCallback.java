package com.velvotia.news;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.search.SearchResponse;

/**
 * Appends one page of playlist search results and records the next page token.
 */
class PlaylistsCallback implements f.d_2<SearchResponse> {
    final VideoFeedFragment fragment;

    PlaylistsCallback(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.b_2<SearchResponse> call, f.u<SearchResponse> response) {
        fragment.isLoading = false;

        if (response.d()) {
            if (response.a() != null) {

                // A null token from the response ends paging, since loadMore checks for null.
                fragment.nextPageToken = response.a().getNextPageToken();
                fragment.playlists.addAll(response.a().getItems());
                fragment.adapter.d();
            }
        }
    }

    @Override
    public void a(f.b_2<SearchResponse> call, Throwable t) {
        // Failures show a toast and are logged; isLoading is cleared so later scrolls can load again.
        fragment.isLoading = false;
        Toast.makeText(fragment.getContext(), "failed", Toast.LENGTH_SHORT).show();

        Log.e("Error", "Msg: " + t.getLocalizedMessage());
    }
}
