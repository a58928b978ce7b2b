// Stand-in for Facebook Audience Network's banner AdView: an empty view that never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class q extends FrameLayout implements b_2 {
    public q(Context context, String placementId, n size) {
        super(context);
    }

    public void b() {
    }

    public void a() {
    }
}
