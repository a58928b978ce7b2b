package com.velvotia.news.fragments;

import android.util.Log;

import com.facebook.ads.b_2;
import com.facebook.ads.j;

/**
 * Queues each Facebook native ad that loads and places the queue into the list.
 */
class FacebookAdLoadListener implements com.facebook.ads.S {
  final PostListFragment fragment;

  FacebookAdLoadListener(PostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(b_2 ad) {
    fragment.fbAds.add((com.facebook.ads.N) ad);
    fragment.insertAds();
  }

  @Override
  public void a(b_2 ad, j adError) {
    Log.e("FbNativeAds", "Native ad failed to load: " + adError.b());
  }

  @Override
  public void b(b_2 ad) {
  }

  @Override
  public void c(b_2 ad) {
  }

  @Override
  public void f(b_2 ad) {
  }
}
