/*
 * Opens a saved post in DetailActivity when a row in the OfflinePosts list is clicked. It reads
 * the post at the clicked position from the activity's posts list and sends its id, image, title
 * and date as extras. ARG_OFFLINE is set to true, and the row's image is animated into the new
 * screen.
 */
package com.velvotia.news;

import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

class OfflinePostClickListener implements OnClickListener {
    final OfflinePosts activity;

    OfflinePostClickListener(OfflinePosts offlinePosts) {
        activity = offlinePosts;
    }

    @Override
    public boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        Intent i = new Intent(activity.getApplicationContext(), DetailActivity.class);
        // The adapter position is used directly as an index into activity.posts, so the list order
        // must match the order of the rows.
        i.putExtra("ARG_POSTID", activity.posts.get(position).getId());
        // ARG_IMAGE is only added when the post has a featured image, so the receiver may find no
        // such extra.
        if (activity.posts.get(position).getBetterFeaturedImage() != null)
            i.putExtra("ARG_IMAGE", activity.posts.get(position).getBetterFeaturedImage().getSourceUrl());
        i.putExtra("ARG_TITLE", activity.posts.get(position).getTitle().getRendered());
        i.putExtra("ARG_DATESTRING", activity.posts.get(position).getDate());
        i.putExtra("ARG_OFFLINE", true);

        // The clicked row's featImg view is shared with the next screen under the transition name
        // "featImg".
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, view.findViewById(R.id.featImg), "featImg");


        activity.startActivity(i, options.toBundle());
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
