/*
 * Stores toc_accepted as true when the terms dialog's button is pressed, so later onCreate calls
 * skip that dialog; it also replaces the activity's shared editor with a new one.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class TocAcceptListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    TocAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor = activity.prefs.edit();
        activity.editor.putBoolean("toc_accepted", true);
        activity.editor.apply();
    }
}
