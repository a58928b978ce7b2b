package com.velvotia.news;

import android.view.View;

/**
 * Passes clicks on to the detail screen.
 */
class DetailClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
