package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.PostViewPagerActivity;

/**
 * Opens the post viewer from a carousel page.
 */
class SliderItemClickListener implements View.OnClickListener {
  final SliderViewFactory owner;

  final int position;

  final View itemView;

  SliderItemClickListener(SliderViewFactory owner, int position, View itemView) {
    this.owner = owner;
    this.position = position;
    this.itemView = itemView;
  }

  @Override
  public void onClick(View v) {
    owner.fragment.collectPostIds(owner.fragment.items);
    Intent openPostIntent = new Intent(owner.fragment.getContext(), PostViewPagerActivity.class);
    // The carousel posts head the post id list, so the page number is their index there.
    openPostIntent.putExtra("index", position);
    owner.fragment.startActivity(openPostIntent);
  }
}
