/*
 * Listens to rewarded video ad events for the ad-disabling screen. A successful load triggers
 * show() on the activity's interstitialAd. A reward, a failed load and an opened ad each show a
 * short toast, and the remaining callbacks take no action.
 */
package com.velvotia.news;

import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class DisableAdsRewardListener implements RewardedVideoAdListener {
    final DisableAdsActivity activity;

    DisableAdsRewardListener(DisableAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The toast names the reward type reported by the ad network.
        Toast.makeText(activity.getApplicationContext(), "Rewarded: " + rewardItem.getType(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // show() is called on the activity's interstitialAd when this callback fires.
        activity.interstitialAd.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // errorCode is not shown to the user, so every load failure gives the same message.
        Toast.makeText(activity.getApplicationContext(), "Failed to load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(activity.getApplicationContext(), "Ad Opened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
