package com.velvotia.news.network;

import f.u;

import com.velvotia.news.adapter.post.Post;

import java.util.List;

/**
 * Fills in the comment count for one position and tracks the owner's outstanding requests.
 */
class CommentCountCallback implements f.d_2<List<Post>> {

    final CommentsLoader owner;
    final int position;
    CommentCountCallback(CommentsLoader owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void a(f.b_2<List<Post>> call, u<List<Post>> response) {
        // The counter is decremented on every outcome, so completion is reached even after an error.
        owner.pendingRequests--;
        if (response.d()) {
            // The x-wp-total header holds the total number of matching comments, for example "12"
            // becomes 12. A missing or non-numeric value throws an exception.
            int total = Integer.parseInt(response.c().get("x-wp-total"));
            owner.comments.get(position).setReplyCount(total);
        }
        owner.checkCompleted();
    }

    @Override
    public void a(f.b_2<List<Post>> call, Throwable t) {
        owner.pendingRequests--;
        // A failed request still counts as finished, so completion is still reached.
        owner.checkCompleted();
    }
}
