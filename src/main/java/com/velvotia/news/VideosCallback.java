/*
 * Retrofit callback for VideoFeedFragment's channel video feed. A successful response stores the
 * next page token, appends the videos and refreshes the adapter. Every outcome clears isLoading.
 */
package com.velvotia.news;

import android.widget.Toast;

import com.velvotia.news.adapter.playlist.Playlist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideosCallback implements Callback<Playlist> {
    final VideoFeedFragment fragment;

    VideosCallback(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Playlist> call, Response<Playlist> response) {
        // Cleared first, so an unsuccessful or empty response does not block later loads.
        fragment.isLoading = false;

        if (response.isSuccessful()) {
            if (response.body() != null) {

                // A null or empty token makes loadMore send no further requests.
                fragment.nextPageToken = response.body().getNextPageToken();
                fragment.videos.addAll(response.body().getItems());
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<Playlist> call, Throwable t) {
        fragment.isLoading = false;
        // Unlike PlaylistsCallback, a failure shows a toast but is not logged.
        Toast.makeText(fragment.getContext(), "failed", Toast.LENGTH_SHORT).show();
    }
}
