/*
 * Handles taps on VideoFeedFragment's list and opens the tapped playlist in PostListActivity. The
 * playlist id and title are taken from whichever list the fragment is currently showing.
 * openPlaylist then adds the two YouTube flags and starts the activity from the fragment. Long
 * presses do nothing.
 */
package com.velvotia.news;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.others.RecyclerItemClickListener;

class PlaylistItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final VideoFeedFragment fragment;

    PlaylistItemClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both branches open the playlist's videos in PostListActivity.
        if (fragment.searchQuery == null) {
            Intent videoIntent = new Intent(fragment.getContext(), PostListActivity.class);
            videoIntent.putExtra("playlistId", fragment.videos.get(position).getSnippet().getPlaylistId());
            videoIntent.putExtra("category_name", fragment.videos.get(position).getSnippet().getTitle());
            openPlaylist(videoIntent);
        } else {
            Intent videoIntent = new Intent(fragment.getContext(), PostListActivity.class);
            videoIntent.putExtra("playlistId", fragment.playlists.get(position).getSnippet().getPlaylistId());
            videoIntent.putExtra("category_name", fragment.playlists.get(position).getSnippet().getTitle());
            openPlaylist(videoIntent);
        }
    }

    /**
     * Both flags are set on every playlist intent. The receiving activity reads them to switch
     * into its YouTube mode.
     */
    private void openPlaylist(Intent videoIntent) {
        videoIntent.putExtra("youtubeFrag", true);
        videoIntent.putExtra("yt_videos", true);
        fragment.startActivity(videoIntent);
    }

    /**
     * Long presses are deliberately ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
