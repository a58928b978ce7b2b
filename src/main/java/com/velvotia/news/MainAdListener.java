/*
 * Facebook interstitial listener that shows the ad as soon as it finishes loading. Errors, clicks,
 * impressions, display and dismissal are all ignored, so a failed load simply shows nothing.
 */
package com.velvotia.news;

class MainAdListener implements com.facebook.ads.InterstitialAdListener {
    final MainActivity mainActivity;
    final com.facebook.ads.InterstitialAd interstitialAd;

    MainAdListener(MainActivity mainActivity, com.facebook.ads.InterstitialAd interstitialAd) {
        this.mainActivity = mainActivity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // The listener keeps its own reference to the ad because show() is called on that
        // instance.
        interstitialAd.show();
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

    }
}
