// Stand-in for Facebook Audience Network's InterstitialAd: never fills, loading reports an error to the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class w implements b_2 {
    private z listener;

    public w(Context context, String placementId) {
    }

    public void a(z listener) {
        this.listener = listener;
    }

    public void a() {
        final z l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.a(this, new j("No fill")));
        }
    }

    public void b() {
    }
}
