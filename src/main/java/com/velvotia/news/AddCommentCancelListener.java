/*
 * Dialog button listener for the comment screen; its click handler takes no action whichever
 * button is pressed.
 */
package com.velvotia.news;

import android.content.DialogInterface;

class AddCommentCancelListener implements DialogInterface.OnClickListener {
    final AddCommentActivity activity;

    AddCommentCancelListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
