/*
 * Player listener that loads the activity's video once the player is ready, reaching the activity
 * through the YouTubeInitListener it holds.
 */
package com.velvotia.news;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

class YouTubeReadyListener extends AbstractYouTubePlayerListener {
    final YouTubePlayer player;
    final YouTubeInitListener holder;

    YouTubeReadyListener(YouTubeInitListener holder, YouTubePlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void onReady() {
        // A start time of 0 plays from the beginning. videoId is read at ready time, not when the
        // listener was made.
        player.loadVideo(holder.activity.videoId, 0);
    }
}
