/*
 * Dialog button listener that closes the comment screen by finishing the AddCommentActivity it was
 * built with, whatever the button.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class AddCommentFinishListener implements DialogInterface.OnClickListener {
    final AddCommentActivity activity;

    AddCommentFinishListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
