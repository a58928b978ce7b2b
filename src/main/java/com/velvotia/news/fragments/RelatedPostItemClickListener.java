/*
 * Opens DetailActivity for a tapped related post, passing its title, its post id and, when it has
 * one, its featured image URL as extras.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.velvotia.news.DetailActivity;

class RelatedPostItemClickListener implements OnClickListener {
    final RelatedPostsFragment fragment;

    RelatedPostItemClickListener(RelatedPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(View view, IAdapter holder, IItem item, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), DetailActivity.class);
        // position indexes relatedPosts directly. This works because RelatedPostsLoadListener
        // appends to relatedPosts and itemAdapter in the same order; reordering or filtering
        // either list would open the wrong post.
        intent.putExtra("ARG_TITLE", this.fragment.relatedPosts.get(position).getTitle().getRendered());
        // ARG_IMAGE is left out when there is no featured image, so the receiving activity must
        // handle it being absent.
        if (this.fragment.relatedPosts.get(position).getBetterFeaturedImage() != null)
            intent.putExtra("ARG_IMAGE", this.fragment.relatedPosts.get(position).getBetterFeaturedImage().getSourceUrl());
        intent.putExtra("ARG_POSTID", this.fragment.relatedPosts.get(position).getId());
        this.fragment.startActivity(intent);
        // Returning true marks the click as consumed.
        return true;
    }
}
