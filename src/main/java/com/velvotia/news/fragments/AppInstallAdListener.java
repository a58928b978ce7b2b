package com.velvotia.news.fragments;

/**
 * Each app install ad that loads is queued in the same list as the other ads.
 */
class AppInstallAdListener implements com.google.android.gms.ads.formats.f_2.a_2 {
  final SimpleHomeWithSliderFragment fragment;

  AppInstallAdListener(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.google.android.gms.ads.formats.f_2 ad) {
    fragment.nativeAds.add(ad);
  }
}
