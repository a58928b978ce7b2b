/*
 * Applies a loaded page of comments to the comment screen. It puts the total count in the title,
 * stores totalPages for paging, stops the refresh spinner and appends the posts.
 */
package com.velvotia.news;

import android.view.View;

import com.velvotia.news.network.CommentsLoader;
import com.velvotia.news.adapter.post.Post;

import java.util.List;

class CommentsLoadedListener implements CommentsLoader.CommentsListener {
    final CommentActivity activity;

    CommentsLoadedListener(CommentActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCommentsLoaded(List<Post> posts, int totalComments, int totalPages) {
        // Nothing is applied while the activity's isActive flag is false.
        if(activity.isActive) {
            activity.titleView.setText(activity.getResources().getString(R.string.comments_title, totalComments));
            activity.totalPages = totalPages;
            if(activity.swipeRefreshLayout.isRefreshing()){
                activity.swipeRefreshLayout.setRefreshing(false);
            }
            activity.addComments(posts);
            // An empty page shows the add-comment button and hides the loading view. Pages with
            // posts leave both unchanged.
            if(posts.size() == 0){
                activity.findViewById(R.id.addCommentBtn).setVisibility(View.VISIBLE);
                activity.loadingView.setVisibility(View.GONE);
            }

        }
    }
}
