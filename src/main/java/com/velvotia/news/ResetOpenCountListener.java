/*
 * Dialog button handler that resets the stored opencount preference to 0 through MainActivity's
 * prefs and editor, saving asynchronously with apply.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class ResetOpenCountListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    ResetOpenCountListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.editor = mainActivity.prefs.edit();
        mainActivity.editor.putInt("opencount", 0);
        mainActivity.editor.apply();
    }
}
