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

/**
 * Lists the videos of one playlist, paging with nextPageToken; a tap plays the video.
 */
public class PlaylistFragment extends Fragment {
    List<PlaylistItem> videos = new ArrayList<>();
    PlaylistAdapter adapter;
    String playlistId;
    String nextPageToken;
    boolean isLoading;

    public static PlaylistFragment newInstance(String playlistId) {
        PlaylistFragment fragment = new PlaylistFragment();
        Bundle args = new Bundle();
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
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.playlistRecyclerView);
        adapter = new PlaylistAdapter(videos, getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.a(new b.c.b.c.a_2() {
            @Override
            public void a(int page) {
                // A null or empty token means there are no more pages.
                if (!isLoading && nextPageToken != null && !nextPageToken.equals("")) {
                    requestVideos();
                }
            }
        });
        recyclerView.a(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), YouTubePlayActivity.class);
                intent.putExtra("videoId", videos.get(position).getSnippet().getVideoId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        requestVideos();
        return view;
    }

    void requestVideos() {
        isLoading = true;
        WordPressApi api = ApiClient.getRetrofit().a(WordPressApi.class);
        f.b_2<PlaylistVideos> call = api.getPlaylistItems(AppConfig.PART_PLAYLIST,
                "YOUR_YOUTUBE_API_KEY", AppConfig.CHANNEL_ID, nextPageToken, playlistId, "snippet,contentDetails", 20);
        Log.e("Making Request", "Url: " + call.request().url());
        call.a(new f.d_2<PlaylistVideos>() {
            @Override
            public void a(f.b_2<PlaylistVideos> call, f.u<PlaylistVideos> response) {
                isLoading = false;
                if (response.a() != null) {
                    nextPageToken = response.a().getNextPageToken();
                    if (response.a().getItems() != null) {
                        videos.addAll(response.a().getItems());
                        adapter.d();
                    }
                }
            }

            @Override
            public void a(f.b_2<PlaylistVideos> call, Throwable t) {
                isLoading = false;
            }
        });
    }
}
