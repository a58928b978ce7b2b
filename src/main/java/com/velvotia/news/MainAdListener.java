package com.velvotia.news;

class MainAdListener implements com.facebook.ads.z {
    final MainActivity mainActivity;
    final com.facebook.ads.w interstitialAd;

    MainAdListener(MainActivity mainActivity, com.facebook.ads.w interstitialAd) {
        this.mainActivity = mainActivity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {
        interstitialAd.b();
    }

    @Override
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.j error) {

    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void d(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void e(com.facebook.ads.b_2 ad) {

    }
}
