// Stand-in for Google Mobile Ads' MobileAds: nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public static void a(Context context, String appId) {
    }

    public static com.google.android.gms.ads.b.b_2 a(Context context) {
        return new com.google.android.gms.ads.b.b_2();
    }
}
