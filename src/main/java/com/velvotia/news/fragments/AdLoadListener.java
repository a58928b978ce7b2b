package com.velvotia.news.fragments;

import android.util.Log;

/**
 * Logs a failed native ad load; loaded ads reach the feed through the format listeners.
 */
class AdLoadListener extends com.google.android.gms.ads.AdListener {
  final SimpleHomeWithSliderFragment fragment;

  AdLoadListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("NativeAds", "Failed to load: " + errorCode);
  }
}
