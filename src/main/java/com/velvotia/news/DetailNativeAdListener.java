package com.velvotia.news;

import android.util.Log;

import com.facebook.ads.S;
import com.facebook.ads.b_2;
import com.facebook.ads.j;

/**
 * Native-ad listener used only for logging each stage of the ad's life.
 */
class DetailNativeAdListener implements S {
    final DetailActivity activity;

    DetailNativeAdListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 audienceNetworkAd) {
        // Native ad is loaded and ready to be displayed
        Log.d("FbNativeAds", "Native ad is loaded and ready to be displayed!");
    }

    /**
     * adError.b() supplies the failure text for the log.
     */
    @Override
    public void a(b_2 ad, j adError) {
        // Native ad failed to load
        Log.e("FbNativeAds", "Native ad failed to load: " + adError.b());
    }

    @Override
    public void b(b_2 ad) {
        // Native ad clicked
        Log.d("FbNativeAds", "Native ad clicked!");
    }

    @Override
    public void c(b_2 ad) {
        // Native ad impression
        Log.d("FbNativeAds", "Native ad impression logged!");
    }

    /**
     * Logged at error level, although this stage is not a failure.
     */
    @Override
    public void f(b_2 ad) {
        // Native ad finished downloading all assets
        Log.e("FbNativeAds", "Native ad finished downloading all assets.");
    }
}
