package com.velvotia.news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class DisableAdsActivity extends AppCompatActivity {
    com.google.android.gms.ads.b.b_2 interstitialAd;

    private void loadTestAd() {
        interstitialAd.a("ca-app-pub-3940256099942544/5224354917",
                new com.google.android.gms.ads.c_2.a_2().a());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_ads);
        interstitialAd = com.google.android.gms.ads.h.a(this);
        interstitialAd.a(new DisableAdsRewardListener(this));
        loadTestAd();
    }

    @Override
    public void onDestroy() {
        interstitialAd.b(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        interstitialAd.c(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.a(this);
        super.onResume();
    }
}
