// Stand-in for Facebook Audience Network's AdListener.
package com.facebook.ads;

public interface AdListener {
    void a(b_2 ad);

    void a(b_2 ad, j error);

    void b(b_2 ad);

    void c(b_2 ad);
}
