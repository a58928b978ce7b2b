package com.velvotia.news;

import com.facebook.ads.b_2;
import com.facebook.ads.j;
import com.facebook.ads.w;
import com.facebook.ads.z;

/**
 * Banner/interstitial ad listener for the post list; the only reaction is to call b() on the held
 * ad once loading succeeds.
 */
class PostListAdListener implements z {
    final PostListActivity activity;
    final w ad;

    PostListAdListener(PostListActivity activity, w ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void a(b_2 audienceNetworkAd) {
        // The ad is acted on only after its load callback, never before.
        ad.b();
    }

    @Override
    public void a(b_2 ad, j adError) {

    }

    @Override
    public void b(b_2 ad) {

    }

    @Override
    public void c(b_2 ad) {

    }

    @Override
    public void d(b_2 ad) {

    }

    @Override
    public void e(b_2 ad) {

    }
}
