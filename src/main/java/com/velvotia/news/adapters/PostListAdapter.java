/*
 * RecyclerView adapter that lists either search results or playlist entries in post_list_2 rows,
 * showing only each one's snippet title. searchMode, fixed by the constructor used, picks which
 * list both getItemCount and onBindViewHolder read; the playlist constructor leaves it false.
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
import com.velvotia.news.adapter.playlist.PlaylistItem;
import com.velvotia.news.search.SearchItem;

import java.util.List;

public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SearchItem> searchItems;
    List<PlaylistItem> playlistItems;
    Context context;
    boolean searchMode;

    public PostListAdapter(List<SearchItem> list, Context c, boolean isSearchList) {
        searchItems = list;
        context = c;
        // With isSearchList false the search list is not read: the count comes from playlistItems,
        // still null here, so no rows show.
        searchMode = isSearchList;
    }

    public PostListAdapter(List<PlaylistItem> list, Context c) {
        playlistItems = list;
        context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not applied; the
        // RecyclerView gives the row default layout params when it attaches it.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.post_list_2, null, false);
        RecyclerView.ViewHolder viewHolder = new PostViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        // The branch must match getItemCount's, or positions would index the other list.
        if(!searchMode) {
            postViewHolder.titleText.setText(playlistItems.get(position).getSnippet().getTitle());
        }else{
            postViewHolder.titleText.setText(searchItems.get(position).getSnippet().getTitle());
        }
    }

    @Override
    public int getItemCount() {
        if(!searchMode){
            return (playlistItems == null) ? 0 : playlistItems.size();
        }else{
            return (searchItems == null)? 0 : searchItems.size();
        }
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, categoryText;
        ImageView featuredImage;

        public PostViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.vl_title);
            categoryText = itemView.findViewById(R.id.vl_category);
            featuredImage = itemView.findViewById(R.id.featImg);
        }
    }
}
