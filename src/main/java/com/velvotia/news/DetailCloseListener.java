/*
 * Holds the DetailActivity it was created for and calls finish on it for any click, without
 * checking which view was tapped.
 */
package com.velvotia.news;

import android.view.View;

/**
 * Toolbar navigation: closes the detail screen.
 */
class DetailCloseListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailCloseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
