package com.velvotia.news;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Banner/interstitial ad listener for the post list; the only reaction is to call show() on the held
 * ad once loading succeeds.
 */
class PostListAdListener implements InterstitialAdListener {
    final PostListActivity activity;
    final InterstitialAd ad;

    PostListAdListener(PostListActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad audienceNetworkAd) {
        // The ad is acted on only after its load callback, never before.
        ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
