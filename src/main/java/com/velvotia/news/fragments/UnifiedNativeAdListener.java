/*
 * Receives each content ad that the ad loader delivers and appends it to the fragment's nativeAds
 * list for later placement in the feed.
 */
package com.velvotia.news.fragments;

class UnifiedNativeAdListener implements com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener {
  final SimpleHomeWithSliderFragment fragment;

  UnifiedNativeAdListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onContentAdLoaded(com.google.android.gms.ads.formats.NativeContentAd ad) {
    fragment.nativeAds.add(ad);
  }
}
