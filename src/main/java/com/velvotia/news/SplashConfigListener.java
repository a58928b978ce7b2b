package com.velvotia.news;

import android.widget.Toast;

import com.velvotia.news.network.SiteInfoLoader;
import com.velvotia.news.config.AppConfig;

/**
 * Receives site configuration at startup and opens the main screen, on success or error, unless
 * the splash already opened it or showed the intro.
 */
class SplashConfigListener implements SiteInfoLoader.SiteInfoListener {
    final SplashActivity activity;

    SplashConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(AppConfig config) {
        MainApplication.sections = config.getSections();
        // The main screen is opened here only if cached data has not already opened it.
        if(!activity.dataLoaded) {
            activity.openMainActivity();
        }
        // Runs after navigation so that the configuration is still stored in the background.
        activity.new SaveSettingsTask().execute(config);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // As in onInfo, the main screen is opened here only if the splash has not already done so.
        if(!activity.dataLoaded) {
            activity.openMainActivity();
        }
    }
}
