/*
 * Runnable that makes the related-posts layout visible and then starts the detail screen's ads
 * through initAds.
 */
package com.velvotia.news;

import android.view.View;

class DetailRelatedRunnable implements Runnable {
    final DetailActivity activity;

    DetailRelatedRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.relatedPostLayout.setVisibility(View.VISIBLE);

        activity.initAds();
    }
}
