package com.velvotia.news;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.adapter.playlist.PlaylistItem;
import com.velvotia.news.search.SearchItem;
import com.velvotia.news.others.RecyclerItemClickListener;

/**
 * Opens a playlist from the video feed or search results.
 */
class PlaylistItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final VideoFeedFragment fragment;

    PlaylistItemClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both branches open the playlist's videos in PostListActivity.
        if (fragment.searchQuery == null) {
            // With no search query the list shows channel videos; otherwise it shows playlist
            // search results.
            Intent videoIntent = new Intent(fragment.getContext(), PostListActivity.class);
            videoIntent.putExtra("playlistId", ((PlaylistItem) fragment.videos.get(position)).getSnippet().getPlaylistId());
            videoIntent.putExtra("category_name", ((PlaylistItem) fragment.videos.get(position)).getSnippet().getTitle());
            openPlaylist(videoIntent);
        } else {
            Intent videoIntent = new Intent(fragment.getContext(), PostListActivity.class);
            videoIntent.putExtra("playlistId", ((SearchItem) fragment.playlists.get(position)).getSnippet().getPlaylistId());
            videoIntent.putExtra("category_name", ((SearchItem) fragment.playlists.get(position)).getSnippet().getTitle());
            openPlaylist(videoIntent);
        }
    }

    private void openPlaylist(Intent videoIntent) {
        videoIntent.putExtra("youtubeFrag", true);
        videoIntent.putExtra("yt_videos", true);
        fragment.startActivity(videoIntent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
