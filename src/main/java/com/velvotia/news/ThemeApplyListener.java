package com.velvotia.news;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The tapped colour is already saved; kills the process so that the theme is applied on the next launch.
 */
class ThemeApplyListener implements DialogInterface.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeApplyListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();

        activity.overridePendingTransition(0, 0);
        // Process exit ends execution here, so the statements after it do not run.
        System.exit(0);
        activity.startActivity(new Intent(activity.getApplicationContext(), SplashActivity.class));
        activity.overridePendingTransition(0, 0);

    }
}
