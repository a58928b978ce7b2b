/*
 * RecyclerView adapter that shows playlist entries as rows of the post_list_2 layout, writing only
 * each entry's snippet title into the title view. The list given to the constructor is read
 * directly on every bind and count, so changes to it show once the RecyclerView is notified.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.news.R;
import com.velvotia.news.playlist.PlaylistItem;
import com.velvotia.news.playlist.Snippet;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, which may be null; getItemCount
     * then reports 0.
     */
    List<PlaylistItem> items = new ArrayList<>();
    Context context;

    public PlaylistAdapter(List<PlaylistItem> list , Context c) {
        items = list;
        context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params while attachToRoot false leaves attaching the row to the
        // RecyclerView.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.post_list_2, parent, false);
        PlaylistViewHolder viewHolder = new PlaylistViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        // Each entry must have a snippet, or getTitle() throws NullPointerException.
        Snippet snippet = items.get(position).getSnippet();
        playlistViewHolder.titleText.setText(snippet.getTitle());
    }

    @Override
    public int getItemCount() {
        return (items == null)? 0 : items.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, categoryText;
        ImageView featuredImage;
        public PlaylistViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.vl_title);
            categoryText = itemView.findViewById(R.id.vl_category);
            featuredImage = itemView.findViewById(R.id.featImg);
        }
    }


}
