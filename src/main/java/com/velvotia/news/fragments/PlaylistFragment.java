/*
 * Shows the videos of one playlist in a vertical list, fetched from the video API twenty at a
 * time, and opens the player activity for a tapped row. The playlist id comes from the fragment
 * arguments that newInstance sets. requestVideos sends the stored nextPageToken. Its callback
 * appends the items to the shared videos list, saves the token the response returns and clears
 * isLoading. The scroll listener checks isLoading, so only one page request is in flight at a
 * time.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.velvotia.news.AppConfig;
import com.velvotia.news.R;
import com.velvotia.news.YouTubePlayActivity;
import com.velvotia.news.adapters.PlaylistAdapter;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.others.RecyclerItemClickListener;
import com.velvotia.news.playlist.PlaylistItem;
import com.velvotia.news.playlist.PlaylistVideos;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the videos of one playlist, paging with nextPageToken; a tap plays the video.
 */
public class PlaylistFragment extends Fragment {
    /**
     * The adapter is created over this same list, so appending here and then notifying the adapter
     * shows the new rows.
     */
    List<PlaylistItem> videos = new ArrayList<>();
    PlaylistAdapter adapter;
    String playlistId;
    /**
     * Null before the first response, so the first request asks for the first page; after that it
     * holds the token of the next page.
     */
    String nextPageToken;
    boolean isLoading;

    public static PlaylistFragment newInstance(String playlistId) {
        PlaylistFragment fragment = new PlaylistFragment();
        Bundle args = new Bundle();
        // The id is kept in the arguments so it is restored when the system recreates the
        // fragment.
        args.putString("playlistId", playlistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playlistId = getArguments().getString("playlistId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlists, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.playlistRecyclerView);
        adapter = new PlaylistAdapter(videos, getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The page number passed by this listener is ignored, because the position in the playlist
        // is carried by nextPageToken.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // A null or empty token means there are no more pages.
                if (!isLoading && nextPageToken != null && !nextPageToken.equals("")) {
                    requestVideos();
                }
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), YouTubePlayActivity.class);
                // The position indexes the same list the adapter shows, so it maps to the tapped
                // video.
                intent.putExtra("videoId", videos.get(position).getSnippet().getVideoId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // Requests the first page, sent with a null token.
        requestVideos();
        return view;
    }

    void requestVideos() {
        // Set before the call is enqueued, so a scroll during the request does not send a second
        // request for the same token.
        isLoading = true;
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        // Asks for the snippet and contentDetails parts, at most 20 items per page, for the stored
        // playlist and token.
        Call<PlaylistVideos> call = api.getPlaylistItems(AppConfig.PART_PLAYLIST,
                "YOUR_YOUTUBE_API_KEY", AppConfig.CHANNEL_ID, nextPageToken, playlistId, "snippet,contentDetails", 20);
        Log.e("Making Request", "Url: " + call.request().url());
        call.enqueue(new Callback<PlaylistVideos>() {
            @Override
            public void onResponse(Call<PlaylistVideos> call, Response<PlaylistVideos> response) {
                isLoading = false;
                if (response.body() != null) {
                    // The token is saved even when items is null, so a response without a next
                    // token stops further paging.
                    nextPageToken = response.body().getNextPageToken();
                    if (response.body().getItems() != null) {
                        videos.addAll(response.body().getItems());
                        // Redraws the whole list, because the appended range is not tracked.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaylistVideos> call, Throwable t) {
                // Only the flag is reset and the token is unchanged, so a later onLoadMore asks
                // for the same page again.
                isLoading = false;
            }
        });
    }
}
