// Stand-in for Facebook Audience Network's InterstitialAd under its real name: the same ad as w.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends w {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
