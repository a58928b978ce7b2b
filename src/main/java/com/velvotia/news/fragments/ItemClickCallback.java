package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.MainApplication;
import com.velvotia.news.PostViewPagerActivity;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.others.RecyclerItemClickListener;

/**
 * Opens the tapped post row in the post pager; ad rows are ignored.
 */
class ItemClickCallback implements RecyclerItemClickListener.OnItemClickListener {
  final PostListFragment fragment;

  ItemClickCallback(PostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    if (fragment.items.get(position) instanceof WpPost) {
      WpPost post = (WpPost) fragment.items.get(position);
      // The pager gets this list's posts only, so the index is the post's place among them.
      MainApplication.pagerPosts.clear();
      fragment.recordPostIds(fragment.items);
      Intent openPostIntent = new Intent(fragment.getActivity(), PostViewPagerActivity.class);
      openPostIntent.putExtra("index", MainApplication.pagerPosts.indexOf(post.getId()));
      fragment.startActivity(openPostIntent);
    }
  }

  @Override
  public void onItemLongClick(View view, int position) {

  }
}
