// Stand-in for Google Mobile Ads' RewardedVideoAd: never fills, loading reports a failure to the listener.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        final RewardedVideoAdListener l = listener;
        if (l != null) {
            // Loading always fails in this stub, so onRewardedVideoAdLoaded and onRewarded are
            // never called.
            new Handler(Looper.getMainLooper()).post(() -> l.onRewardedVideoAdFailedToLoad(3));
        }
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }

    public void pause(Context context) {
    }
}
