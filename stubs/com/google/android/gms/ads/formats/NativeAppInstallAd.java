// Stand-in for Google Mobile Ads' NativeAppInstallAd and its load listener.
package com.google.android.gms.ads.formats;

public abstract class f_2 extends b_2 {
    public interface a_2 {
        void a(f_2 ad);
    }

    public abstract b_3 e();

    public abstract CharSequence d();

    public abstract CharSequence b();

    public abstract CharSequence c();

    public abstract CharSequence g();

    public abstract CharSequence i();

    public abstract Double h();
}
