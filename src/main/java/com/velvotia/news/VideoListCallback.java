/*
 * Retrofit callback for a page of playlist videos. It stores the next page token, appends the
 * items to the activity's list and refreshes the adapter.
 */
package com.velvotia.news;

import android.widget.Toast;

import com.velvotia.news.playlist.PlaylistVideos;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoListCallback implements Callback<PlaylistVideos> {
    final VideoListActivity activity;

    VideoListCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PlaylistVideos> call, Response<PlaylistVideos> response) {
        // isLoading is cleared on every outcome, so VideoListScrollListener can ask for another
        // page after a response or a failure.
        activity.isLoading = false;
        // A null body, as Retrofit gives for an HTTP error, changes nothing but the loading flag.
        if(response.body() != null) {
            activity.setNextPageToken(response.body().getNextPageToken());

            if(response.body().getItems() != null){
                activity.videos.addAll(response.body().getItems());
                // notifyDataSetChanged redraws the whole list, not only the new range.
                activity.videoAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onFailure(Call<PlaylistVideos> call, Throwable t) {
        activity.isLoading = false;
        Toast.makeText(activity.getApplicationContext(), "failed", Toast.LENGTH_SHORT).show();
    }
}
