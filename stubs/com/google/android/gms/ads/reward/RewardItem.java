// Stand-in for Google Mobile Ads' RewardItem.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();
}
