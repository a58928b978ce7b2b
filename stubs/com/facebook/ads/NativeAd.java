// Stand-in for Facebook Audience Network's NativeAd.
package com.facebook.ads;

import android.content.Context;

public class N extends Q {
    public N(Context context, String placementId) {
    }
}
