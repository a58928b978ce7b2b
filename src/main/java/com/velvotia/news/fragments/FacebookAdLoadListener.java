/*
 * Collects Facebook native ads into the fragment's fbAds as they load and asks the fragment to
 * place them with insertAds each time. A failed load is only logged, and the click, impression and
 * media callbacks do nothing.
 */
package com.velvotia.news.fragments;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Queues each Facebook native ad that loads and places the queue into the list.
 */
class FacebookAdLoadListener implements com.facebook.ads.NativeAdListener {
  final PostListFragment fragment;

  FacebookAdLoadListener(PostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // The Ad is cast to NativeAd, so this listener works only on native ad loads.
    fragment.fbAds.add((com.facebook.ads.NativeAd) ad);
    fragment.insertAds();
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    Log.e("FbNativeAds", "Native ad failed to load: " + adError.getErrorMessage());
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
  }
}
