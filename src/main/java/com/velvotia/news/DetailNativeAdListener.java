package com.velvotia.news;

import android.util.Log;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Native-ad listener used only for logging each stage of the ad's life.
 */
class DetailNativeAdListener implements NativeAdListener {
    final DetailActivity activity;

    DetailNativeAdListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad audienceNetworkAd) {
        // Native ad is loaded and ready to be displayed
        Log.d("FbNativeAds", "Native ad is loaded and ready to be displayed!");
    }

    /**
     * adError.getErrorMessage() supplies the failure text for the log.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("FbNativeAds", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("FbNativeAds", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("FbNativeAds", "Native ad impression logged!");
    }

    /**
     * Logged at error level, although this stage is not a failure.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("FbNativeAds", "Native ad finished downloading all assets.");
    }
}
