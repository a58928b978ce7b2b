/*
 * Screen that lists the videos of one playlist, 20 per page, with endless scrolling. onCreate
 * reads the playlist id and name from the intent, sets up the list, and makes the first request.
 * VideoListCallback receives each page, and the next page token is stored through
 * setNextPageToken. VideoListScrollListener triggers loadMoreVideos, and VideoItemClickListener
 * handles taps.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.velvotia.news.adapters.PlaylistAdapter;
import com.velvotia.news.playlist.PlaylistItem;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.others.RecyclerItemClickListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import retrofit2.Call;

public class VideoListActivity extends AppCompatActivity {

    RecyclerView videoRecycler;
    Toolbar toolbar;

    /**
     * The initial playlistId is replaced in onCreate by the "playlistId" extra, which becomes null
     * when that extra is absent.
     */
    String playlistId  = "YOUR_PLAYLIST_ID", playlistName;

    List<PlaylistItem> videos = new ArrayList<>();

    PlaylistAdapter videoAdapter;

    boolean isLoading;

    /**
     * null until the first response sets it, so the first request has no page token.
     */
    private String nextPageToken;

    void setNextPageToken(String next){
        nextPageToken = next;
    }

    /**
     * Marks a load as running and queues a page request for playlistId starting at nextPageToken.
     */
    private void requestVideos(){
        isLoading = true;

        //create api instance from the retrofit client
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);

        Call call = api.getPlaylistItems(AppConfig.PART_PLAYLIST,
                "YOUR_YOUTUBE_API_KEY", AppConfig.CHANNEL_ID,  nextPageToken , playlistId, "snippet,contentDetails", 20);

        Log.e("Making Request", "Url: " + call.request().url());
        call.enqueue(new VideoListCallback(this));
    }

    /**
     * A null or empty token means there are no more pages, so no request is sent.
     */
    public void loadMoreVideos(){
        if(nextPageToken != null && !nextPageToken.equals(""))
            requestVideos();

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with Calligraphy so its font settings apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        toolbar = findViewById(R.id.toolbarVideo);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(getIntent()!=null){
            playlistId = getIntent().getStringExtra("playlistId");
            playlistName = getIntent().getStringExtra("playlistName");
        }

        // finish() only schedules the close; the rest of onCreate still runs, including
        // requestVideos.
        if(playlistId == null){
            Toast.makeText(getApplicationContext(), "Invalid playlist", Toast.LENGTH_SHORT).show();
            finish();
        }

        videoRecycler = findViewById(R.id.playlistVideosRecyclerview);

        // The adapter holds the videos list, so pages appended to it show up after the adapter is
        // notified.
        videoAdapter = new PlaylistAdapter(videos, getApplicationContext());
        videoRecycler.setAdapter(videoAdapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_from_bottom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        videoRecycler.setLayoutManager(layoutManager);
        videoRecycler.setLayoutAnimation(controller);
        videoRecycler.scheduleLayoutAnimation();

        videoRecycler.addOnScrollListener(new VideoListScrollListener(this, layoutManager));
        videoRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), videoRecycler, new VideoItemClickListener(this)));

        // Loads the first page. Later pages come from the scroll listener.
        requestVideos();

    }

}
