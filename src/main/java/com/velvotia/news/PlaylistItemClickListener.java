package com.velvotia.news;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.model.playlist.PlaylistItem;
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
        // both branches end in a NullPointerException
        if (fragment.searchQuery == null) {
            // With no search query the list shows channel videos; otherwise it shows playlist
            // search results.
            Intent videoIntent = new Intent(fragment.l(), PostListActivity.class);
            ((PlaylistItem) fragment.videos.get(position)).getSnippet().getPlaylistId();
            throw null;
        } else {
            Intent videoIntent = new Intent(fragment.l(), PostListActivity.class);
            ((SearchItem) fragment.playlists.get(position)).getSnippet().getPlaylistId();
            throw null;
        }
    }

    @Override
    public void onLongItemClick(View view, int position) {

    }
}
