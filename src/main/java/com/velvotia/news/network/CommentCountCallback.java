/*
 * Receives the reply count for one comment held by a CommentsLoader, identified by its position in
 * the loader's comments list. After each outcome it lets the loader check whether all its
 * outstanding requests have finished.
 */
package com.velvotia.news.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.velvotia.news.adapter.post.Post;

import java.util.List;

class CommentCountCallback implements Callback<List<Post>> {

    final CommentsLoader owner;
    final int position;
    CommentCountCallback(CommentsLoader owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
        // The counter is decremented on every outcome, so completion is reached even after an error.
        owner.pendingRequests--;
        if (response.isSuccessful()) {
            // The x-wp-total header holds the total number of matching items, which is stored as
            // that comment's reply count.
            int total = Integer.parseInt(response.headers().get("x-wp-total"));
            owner.comments.get(position).setReplyCount(total);
        }
        owner.checkCompleted();
    }

    @Override
    public void onFailure(Call<List<Post>> call, Throwable t) {
        owner.pendingRequests--;
        owner.checkCompleted();
    }
}
