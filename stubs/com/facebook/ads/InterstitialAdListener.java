// Stand-in for Facebook Audience Network's InterstitialAdListener.
package com.facebook.ads;

public interface z extends AdListener {
    void d(b_2 ad);

    void e(b_2 ad);
}
