/*
 * Screen that loads a rewarded video ad as soon as it is created, with load and reward events
 * going to DisableAdsRewardListener. The ad follows the activity's lifecycle: it is paused,
 * resumed and destroyed with the activity, each ad call made before the matching super call.
 */
package com.velvotia.news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class DisableAdsActivity extends AppCompatActivity {
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;

    private void loadTestAd() {
        interstitialAd.loadAd("ca-app-pub-3940256099942544/5224354917",
                new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_ads);
        // The listener is set before loading so that no load callback is missed.
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
        interstitialAd.setRewardedVideoAdListener(new DisableAdsRewardListener(this));
        loadTestAd();
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }
}
