package com.velvotia.news.fragments;

/**
 * Each unified native ad that loads is queued for insertion into the feed.
 */
class UnifiedNativeAdListener implements com.google.android.gms.ads.formats.g.a_2 {
  final SimpleHomeWithSliderFragment fragment;

  UnifiedNativeAdListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.google.android.gms.ads.formats.g ad) {
    fragment.nativeAds.add(ad);
  }
}
