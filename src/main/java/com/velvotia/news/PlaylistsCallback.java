/*
 * Retrofit callback for VideoFeedFragment's playlist search. A successful response stores the next
 * page token, appends the results to the fragment's playlists list and refreshes the adapter.
 */
package com.velvotia.news;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.search.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PlaylistsCallback implements Callback<SearchResponse> {
    final VideoFeedFragment fragment;

    PlaylistsCallback(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // isLoading is cleared before any checks, so an unsuccessful or empty response still
        // allows the scroll listener to ask for more.
        fragment.isLoading = false;

        if (response.isSuccessful()) {
            if (response.body() != null) {

                // If this token is null or empty, loadMore makes no further request, which ends
                // paging.
                fragment.nextPageToken = response.body().getNextPageToken();
                // The results are appended rather than replaced, so each page is added below the
                // ones already shown.
                fragment.playlists.addAll(response.body().getItems());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        // Failures show a toast and are logged; isLoading is cleared so later scrolls can load again.
        fragment.isLoading = false;
        Toast.makeText(fragment.getContext(), "failed", Toast.LENGTH_SHORT).show();

        Log.e("Error", "Msg: " + t.getLocalizedMessage());
    }
}
