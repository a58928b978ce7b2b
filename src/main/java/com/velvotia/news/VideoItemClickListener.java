/*
 * Opens the YouTube player screen for a tapped video, passing its id under "videoId". Long clicks
 * take no action.
 */
package com.velvotia.news;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.others.RecyclerItemClickListener;

class VideoItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final VideoListActivity activity;

    VideoItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent playIntent = new Intent(activity.getApplicationContext(), YouTubePlayActivity.class);
        // position indexes activity.videos directly, so the adapter must show that list in the
        // same order and size.
        playIntent.putExtra("videoId", activity.videos.get(position).getSnippet().getVideoId());
        activity.startActivity(playIntent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
