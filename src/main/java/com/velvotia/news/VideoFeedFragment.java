/*
 * Fragment that lists either a channel's videos or its playlists matching a search query, with
 * endless paging. newInstance packs the channel id and query into arguments, and onCreate reads
 * them back. A null query selects video mode; any other value, even "", selects playlist search.
 * The fragment holds the shared paging state, isLoading and nextPageToken. VideosCallback or
 * PlaylistsCallback fill the lists, and VideoFeedScrollListener calls loadMore near the end of the
 * list. Taps go to PlaylistItemClickListener.
 */
package com.velvotia.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import java.util.ArrayList;
import java.util.List;

import com.velvotia.news.adapters.PostListAdapter;
import com.velvotia.news.adapter.playlist.PlaylistItem;
import com.velvotia.news.search.SearchItem;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.others.RecyclerItemClickListener;

import retrofit2.Call;

public class VideoFeedFragment extends Fragment {

    /**
     * Filled by VideosCallback in video mode. PostListAdapter is given this list itself, so
     * appending and notifying refreshes the rows.
     */
    List<PlaylistItem> videos = new ArrayList<>();
    /**
     * Filled by PlaylistsCallback in search mode.
     */
    List<SearchItem> playlists = new ArrayList<>();

    private String channelId;
    /**
     * Starts as "", so the first request asks for the first page. Each response replaces it with
     * the next page's token.
     */
    String nextPageToken = "";

    PostListAdapter adapter;

    /**
     * Set true when a request starts and cleared by the callbacks. VideoFeedScrollListener skips
     * loading while it is true.
     */
    boolean isLoading;

    /**
     * null means video mode. YoutubeActivity passes "", which is not null and therefore selects
     * search mode with an empty query.
     */
    String searchQuery;

    public static VideoFeedFragment newInstance(String channelId, String query) {

        Bundle args = new Bundle();

        VideoFeedFragment fragment = new VideoFeedFragment();
        // The key is spelled "chanelId"; onCreate() reads the same spelling, so both must change
        // together.
        args.putString("chanelId", channelId);

        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Searches the channel for items of type "playlist", 25 per page, starting at nextPageToken.
     * Results arrive in PlaylistsCallback.
     */
    private void searchPlaylists(String query){
        isLoading = true;

        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);

        Call call = api.searchVideos(AppConfig.PART_SEARCH,
                "YOUR_YOUTUBE_API_KEY", query, AppConfig.CHANNEL_ID,  nextPageToken , "snippet", "playlist", 25);

        Log.e("Making Request", "Url: " + call.request().url());
        call.enqueue(new PlaylistsCallback(this));
    }

    /**
     * Requests 25 channel videos per page with snippet and contentDetails. Results arrive in
     * VideosCallback.
     */
    private void loadVideos(){
        isLoading = true;

        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);

        Call call = api.getChannelVideos(AppConfig.PART_CHANNEL,
                "YOUR_YOUTUBE_API_KEY", AppConfig.CHANNEL_ID,  nextPageToken , "snippet,contentDetails", 25);

        Log.e("Making Request", "Url: " + call.request().url());
        call.enqueue(new VideosCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            channelId = getArguments().getString("chanelId");
            searchQuery = getArguments().getString("query");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =   inflater.inflate(R.layout.fragment_playlists, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.playlistRecyclerView);

        // The adapter's mode must match the list that PlaylistItemClickListener indexes. Both
        // choices use the same null test on searchQuery.
        adapter = (searchQuery == null) ? new PostListAdapter(videos, getContext()) : new PostListAdapter(playlists, getContext(), true);
        recyclerView.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();

        recyclerView.addOnScrollListener(new VideoFeedScrollListener(this, layoutManager));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new PlaylistItemClickListener(this)));

        // Loads the first page as soon as the view exists.
        if(searchQuery == null)
            loadVideos();
        else
            searchPlaylists(searchQuery);

        return view;
    }

    /**
     * isLoading is set before the token check. When the last page has no token, no request is
     * sent, so isLoading stays true and further onLoadMore calls are ignored.
     */
    public void loadMore(){
        isLoading = true;

        if (nextPageToken != null &&  !nextPageToken.equals("")) {
            if (searchQuery == null)
                loadVideos();
            else
                searchPlaylists(searchQuery);
        }
    }
}
