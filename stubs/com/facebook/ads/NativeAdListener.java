// Stand-in for Facebook Audience Network's NativeAdListener.
package com.facebook.ads;

public interface S extends AdListener {
    void f(b_2 ad);
}
