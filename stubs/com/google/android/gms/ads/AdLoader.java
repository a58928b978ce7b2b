// Stand-in for Google Mobile Ads' AdLoader: never fills, loading reports a failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private AdListener listener;

    public void a(c_2 request) {
        final AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(3));
        }
    }

    public static class a_2 {
        private final b_2 loader = new b_2();

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(com.google.android.gms.ads.formats.f_2.a_2 listener) {
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.g.a_2 listener) {
            return this;
        }

        public a_2 a(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public b_2 a() {
            return loader;
        }
    }
}
