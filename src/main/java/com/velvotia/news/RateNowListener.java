package com.velvotia.news;

import android.content.DialogInterface;

/**
 * "Rate now" button of the rating dialog: puts the stored open counter back to zero, then opens the
 * app's store page.
 */
class RateNowListener implements DialogInterface.OnClickListener {
    final  MainActivity activity;

    RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        // A fresh editor is taken each time and stored on the activity, replacing any earlier one.
        activity.editor = activity.prefs.edit();
        activity.editor.putInt("opencount", 0);
        activity.editor.apply();
        // Runs right after apply(), so the activity sees the zeroed value through its preferences
        // at once, even before the write reaches disk.
        activity.openPlayStore();
    }
}
