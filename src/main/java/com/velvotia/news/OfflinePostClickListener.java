package com.velvotia.news;

import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.velvotia.news.post.WpPost;

/**
 * Opens DetailActivity for a saved post, passing its fields as extras with ARG_OFFLINE set.
 */
class OfflinePostClickListener implements b.c.a.d.h {
    final OfflinePosts posts;

    OfflinePostClickListener(OfflinePosts offlinePosts) {
        posts = offlinePosts;
    }

    @Override
    public boolean a(View view, b.c.a.f_2 adapter, b.c.a.r item, int position) {
        Intent i = new Intent(posts.getApplicationContext(), DetailActivity.class);
        i.putExtra("ARG_POSTID", ((WpPost)posts.posts.get(position)).getId());
        // ARG_IMAGE is sent only when the post has a featured image, so the receiver must handle
        // its absence.
        if (((WpPost)posts.posts.get(position)).getBetterFeaturedImage() != null)
            i.putExtra("ARG_IMAGE", ((WpPost)posts.posts.get(position)).getBetterFeaturedImage().getSourceUrl());
        i.putExtra("ARG_TITLE", ((WpPost)posts.posts.get(position)).getTitle().getRendered());
        i.putExtra("ARG_DATESTRING", ((WpPost)posts.posts.get(position)).getDate());
        i.putExtra("ARG_OFFLINE", true);

        // The shared-element name "featImg" must match the transition name used in the detail
        // screen.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        posts, view.findViewById(R.id.featImg), "featImg");


        posts.startActivity(i, options.toBundle());
        // Returning false leaves the click unconsumed for other handlers.
        return false;
    }
}
