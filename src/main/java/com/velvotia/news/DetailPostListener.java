package com.velvotia.news;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.network.PostLoader;
import com.velvotia.news.post.WpPost;

/**
 * Shows the loaded post and its related posts, or a toast on failure.
 */
class DetailPostListener implements PostLoader.PostListener {
    final DetailActivity activity;

    DetailPostListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPost(WpPost post) {

        activity.loadingView.setVisibility(View.GONE);
        // Stored before display so that the comment buttons can read its comment status and id
        // (a post opened by slug comes with no id).
        activity.post = post;
        activity.postId = post.getId();

        activity.bindPost(post);
        activity.bindWebContent(post);

    }

    @Override
    public void onError(String error) {
        // On error the loading view stays visible.
        Toast.makeText(activity.getApplicationContext(), "Error: " + error, Toast.LENGTH_SHORT).show();
    }
}
