/*
 * Back-button handler for the theme screen. When a new colour has been picked it shows the restart
 * dialog instead of leaving; otherwise it goes back normally.
 */
package com.velvotia.news;

import android.view.View;

class ThemeChangeBackListener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeChangeBackListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // themeChanged is set by ThemeColorSelectListener and cleared by ThemeDiscardListener.
        if(activity.themeChanged) {
            activity.showRestartDialog();
        }else{
            activity.onBackPressed();
        }
    }
}
