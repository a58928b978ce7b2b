// Stand-in for Facebook Audience Network's NativeAdView: renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class T {
    public enum a_2 { HEIGHT_300 }

    public static View a(Context context, N ad, a_2 type) {
        return new FrameLayout(context);
    }
}
