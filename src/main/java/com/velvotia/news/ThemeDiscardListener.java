/*
 * Dialog button handler that drops a picked colour. It clears themeChanged, writes currentColor
 * back under "arg_theme_color" and leaves the screen.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class ThemeDiscardListener implements DialogInterface.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeDiscardListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.themeChanged = false;
        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putInt("arg_theme_color", activity.currentColor);
        // apply writes to disk in the background but updates the in-memory preferences at once.
        activity.prefsEditor.apply();
        activity.onBackPressed();
    }
}
