package com.velvotia.news.fragments;

import android.view.View;

/**
 * Reveals the related-posts section of the post page.
 */
class RelatedPostsDelayedAction implements Runnable {
  final PostFragment fragment;

  RelatedPostsDelayedAction(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.relatedPostsLayout.setVisibility(View.VISIBLE);
  }
}
