package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.DetailActivity;
import com.velvotia.news.post.WpPost;

/**
 * Opens the detail screen for the related post tapped, passing its title, image URL and id.
 */
class RelatedPostItemClickListener implements b.c.a.d.h {
    final RelatedPostsFragment fragment;

    RelatedPostItemClickListener(RelatedPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(View view, b.c.a.f_2 holder, b.c.a.r item, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), DetailActivity.class);
        // position indexes relatedPosts directly, so the list must stay in the same order as the
        // adapter.
        intent.putExtra("ARG_TITLE", ((WpPost)this.fragment.relatedPosts.get(position)).getTitle().getRendered());
        if (((WpPost)this.fragment.relatedPosts.get(position)).getBetterFeaturedImage() != null)
            intent.putExtra("ARG_IMAGE", ((WpPost)this.fragment.relatedPosts.get(position)).getBetterFeaturedImage().getSourceUrl());
        intent.putExtra("ARG_POSTID", ((WpPost)this.fragment.relatedPosts.get(position)).getId());
        this.fragment.startActivity(intent);
        return true;
    }
}
