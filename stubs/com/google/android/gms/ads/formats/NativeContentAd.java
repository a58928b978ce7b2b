// Stand-in for Google Mobile Ads' NativeContentAd and its load listener.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class g extends b_2 {
    public interface a_2 {
        void a(g ad);
    }

    public abstract CharSequence e();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract CharSequence b();

    public abstract List<b_3> f();

    public abstract b_3 g();
}
