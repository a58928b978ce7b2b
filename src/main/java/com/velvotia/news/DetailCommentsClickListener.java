/*
 * Opens the comment screen for the post shown in the detail view, passing the post id and whether
 * new comments are allowed.
 */
package com.velvotia.news;

import android.content.Intent;
import android.view.View;

class DetailCommentsClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailCommentsClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps before the post has loaded do nothing, since post stays null until
        // DetailPostListener sets it.
        if (activity.post != null) {
            Intent intent = new Intent(activity.getApplicationContext(), CommentActivity.class);
            // Only a status of exactly "open" adds allow_comments. Any other value, or null,
            // leaves the extra out.
            if ("open".equals(activity.post.getCommentStatus())) {
                intent.putExtra("allow_comments", true);
            }
            intent.putExtra("comment_post", activity.postId);
            activity.startActivity(intent);
        }
    }
}
