// Stand-in for Google Mobile Ads' RewardedVideoAd: never fills, loading reports a failure to the listener.
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private c_2 listener;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, com.google.android.gms.ads.c_2 request) {
        final c_2 l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.c(3));
        }
    }

    public void N() {
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
