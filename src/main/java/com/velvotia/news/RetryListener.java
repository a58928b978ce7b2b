/*
 * Recreates MainActivity from the no-connection dialog, so onCreate runs again and rechecks the
 * network.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class RetryListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RetryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.recreate();
    }
}
