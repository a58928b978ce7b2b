package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.network.PostLoader;
import com.velvotia.news.post.WpPost;

/**
 * Shows the loaded post and its content on the post page, or a toast on failure.
 */
class PostLoadListener implements PostLoader.PostListener {
  final PostFragment fragment;

  PostLoadListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPost(WpPost post) {
    fragment.loadingView.setVisibility(View.GONE);
    fragment.post = post;

    fragment.showPost(post);
    fragment.loadContent(post);
  }

  @Override
  public void onError(String error) {
    // On error the loading view stays visible.
    Toast.makeText(fragment.getActivity(), "Error: " + error, Toast.LENGTH_SHORT).show();
  }
}
