package com.velvotia.news;

import android.content.Intent;
import android.view.View;

/**
 * Same behaviour as the other comments click listener, attached to a separate button.
 */
class DetailCommentsButtonListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailCommentsButtonListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.post != null) {
            Intent intent = new Intent(activity.getApplicationContext(), CommentActivity.class);
            // Writing is allowed only when the comment status equals "open".
            if ("open".equals(activity.post.getCommentStatus())) {
                intent.putExtra("allow_comments", true);
            }
            intent.putExtra("comment_post", activity.postId);
            activity.startActivity(intent);
        }
    }
}
