// Stand-in for Google Mobile Ads' RewardItem.
package com.google.android.gms.ads.b;

public interface a_2 {
    String fa();
}
