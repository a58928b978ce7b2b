package com.velvotia.news;

import android.widget.Toast;

import com.google.android.gms.ads.b.a_2;
import com.google.android.gms.ads.b.c_2;

/**
 * Rewarded-ad listener on the disable-ads screen, reporting events with toasts.
 */
class DisableAdsRewardListener implements c_2 {
    final DisableAdsActivity activity;

    DisableAdsRewardListener(DisableAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 rewardItem) {
        Toast.makeText(activity.getApplicationContext(), "Rewarded: " + rewardItem.fa(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ca() {
        // N() is called on the activity's interstitialAd when this callback fires.
        activity.interstitialAd.N();
    }

    @Override
    public void c(int errorCode) {
        Toast.makeText(activity.getApplicationContext(), "Failed to load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void S() {
        Toast.makeText(activity.getApplicationContext(), "Ad Opened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void R() {

    }

    @Override
    public void F() {

    }

    @Override
    public void G() {

    }

    @Override
    public void H() {

    }
}
