/*
 * Handles the no-connection dialog's positive button by starting OfflinePosts, building the intent
 * from the application context and starting it through the held activity.
 */
package com.velvotia.news;

import android.content.DialogInterface;
import android.content.Intent;

class OfflinePostsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OfflinePostsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity.getApplicationContext(), OfflinePosts.class));
    }
}
