// Stand-in for Facebook Audience Network's NativeAdBase: never fills, loading reports an error to the listener.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Q implements b_2 {
    private S listener;

    public void a(S listener) {
        this.listener = listener;
    }

    public void l() {
        final S l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.a(this, new j("No fill")));
        }
    }
}
