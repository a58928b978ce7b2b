/*
 * Receives each app-install ad that the ad loader delivers and appends it to the fragment's
 * nativeAds list, where it waits to be placed in the feed.
 */
package com.velvotia.news.fragments;

class AppInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
  final SimpleHomeWithSliderFragment fragment;

  AppInstallAdListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd ad) {
    fragment.nativeAds.add(ad);
  }
}
