/*
 * Handles the result of each post-list request for the home fragment. It splits posts between the
 * carousel and the list, appends list posts to the adapter's items, shows the carousel, hides the
 * loading views and places waiting native ads. Results that arrive while the fragment is not
 * resumed are ignored.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.post.WpPost;
import com.velvotia.news.network.PostListRequest;

import java.util.List;

class HomeLoaderCallback implements PostListRequest.PostLoaderCallback {
  final SimpleHomeWithSliderFragment fragment;

  HomeLoaderCallback(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPostsLoaded(List<WpPost> posts, int totalPosts, int maxPage) {
    // isResumed is set in onResume and cleared in onPause, so views are touched only while the
    // fragment is in the foreground.
    if (fragment.isResumed) {
      fragment.loadingMoreView.setVisibility(View.GONE);
      fragment.maxPage = maxPage;
      fragment.newPosts.clear();

      // Only a batch of more than five posts feeds the carousel. With 10 posts on the first page,
      // five go to sliderPosts and five to the list; once the carousel holds five, every later
      // post goes to the list.
      if (posts.size() > 5) {
        for (int i = 0; i < posts.size(); i++) {
          if (fragment.sliderPosts.size() < 5)
            fragment.sliderPosts.add(posts.get(i));
          else fragment.newPosts.add(posts.get(i));
        }
      } else fragment.newPosts.addAll(posts);

      // start is the adapter position of the first new post, so only the appended range is
      // announced.
      int start = fragment.items.size();
      fragment.items.addAll(fragment.newPosts);
      fragment.adapter.notifyItemRangeInserted(start, fragment.newPosts.size());

      if (fragment.sliderPosts.size() > 0)
        fragment.setupCarousel();
      fragment.loadingView.setVisibility(View.GONE);
      // Ads are placed after the posts are added, since insertNativeAds needs more than five
      // items.
      fragment.insertNativeAds();
    }
  }

  @Override
  public void onLoadFailed(String message) {
    if (fragment.isResumed) {
      fragment.loadingMoreView.setVisibility(View.GONE);
      fragment.loadingView.setVisibility(View.GONE);
      Toast.makeText(fragment.getContext(), "Failed " + message, Toast.LENGTH_SHORT).show();
    }
  }
}
