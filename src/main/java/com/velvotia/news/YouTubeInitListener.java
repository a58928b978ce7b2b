/*
 * Once the YouTube player has initialized, registers a YouTubeReadyListener holding this listener
 * and the player, so the video loads only after the player reports it is ready.
 */
package com.velvotia.news;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

class YouTubeInitListener implements YouTubePlayerInitListener {
    final YouTubePlayActivity activity;

    YouTubeInitListener(YouTubePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitSuccess(final YouTubePlayer youTubePlayer) {
        // The player is handed over because onReady receives no player argument.
        youTubePlayer.addListener(new YouTubeReadyListener(this, youTubePlayer));
    }
}
