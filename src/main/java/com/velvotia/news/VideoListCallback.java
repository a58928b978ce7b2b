package com.velvotia.news;

import android.widget.Toast;

import com.velvotia.news.playlist.PlaylistVideos;

import f.b_2;
import f.d_2;
import f.u;

/**
 * Appends a page of playlist videos and keeps the next-page token for the following request.
 */
class VideoListCallback implements d_2<PlaylistVideos> {
    final VideoListActivity activity;

    VideoListCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<PlaylistVideos> call, u<PlaylistVideos> response) {
        // Cleared first so that later scrolls can load again, even if the body is null.
        activity.isLoading = false;
        if(response.a() != null) {
            VideoListActivity.access$800(activity, response.a().getNextPageToken());

            if(response.a().getItems() != null){
                activity.videos.addAll(response.a().getItems());
                activity.videoAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void a(b_2<PlaylistVideos> call, Throwable t) {
        activity.isLoading = false;
        Toast.makeText(activity.getApplicationContext(), "failed", Toast.LENGTH_SHORT).show();
    }
}
