package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Full-screen player for the video whose id comes in the "videoId" extra.
 */
public class YouTubePlayActivity extends AppCompatActivity {

    String videoId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("videoId");
        YouTubePlayerView playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        // The video is loaded by the listeners once the player is ready.
        playerView.initialize(new YouTubeInitListener(this), true);
    }
}
