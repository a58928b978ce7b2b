package com.velvotia.news;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.others.RecyclerItemClickListener;

/**
 * Click handler for video rows; the long-click callback does nothing.
 */
class VideoItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final VideoListActivity activity;

    VideoItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        new Intent(activity.getApplicationContext(), YouTubePlayActivity.class);
        activity.videos.get(position).getSnippet().getVideoId();
        // A tap always ends by throwing a NullPointerException.
        throw null;
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
