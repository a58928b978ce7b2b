// Stand-in for Google Mobile Ads' RewardedVideoAdListener.
package com.google.android.gms.ads.b;

public interface c_2 {
    void a(a_2 reward);

    void ca();

    void c(int errorCode);

    void S();

    void R();

    void F();

    void G();

    void H();
}
