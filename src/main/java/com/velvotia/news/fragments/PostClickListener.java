package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.MainApplication;
import com.velvotia.news.PostViewPagerActivity;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.others.RecyclerItemClickListener;

class PostClickListener implements RecyclerItemClickListener.OnItemClickListener {
  final SimpleHomeWithSliderFragment fragment;

  PostClickListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Ads in the list are ignored; only post rows open the viewer.
    if (fragment.items.get(position) instanceof WpPost) {
      WpPost post = (WpPost) fragment.items.get(position);
      // Post ids are gathered just before opening so the pager gets the current list, with the
      // tapped post's place in it sent as "index".
      fragment.collectPostIds(fragment.items);
      Intent openPostIntent = new Intent(fragment.getContext(), PostViewPagerActivity.class);
      openPostIntent.putExtra("index", MainApplication.pagerPosts.indexOf(post.getId()));
      fragment.startActivity(openPostIntent);
    }
  }

  @Override
  public void onItemLongClick(View view, int position) {

  }
}
