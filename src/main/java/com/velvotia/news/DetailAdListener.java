package com.velvotia.news;

import com.facebook.ads.b_2;
import com.facebook.ads.j;
import com.facebook.ads.w;
import com.facebook.ads.z;

/**
 * Ad listener for the detail screen; the only reaction is to call b() on the held ad once it has
 * loaded.
 */
class DetailAdListener implements z {
    final DetailActivity activity;
    final w ad;

    DetailAdListener(DetailActivity activity, w ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void a(b_2 audienceNetworkAd) {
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
