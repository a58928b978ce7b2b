/*
 * Click handler that closes the AddCommentActivity it was built with, which returns the user to
 * the screen beneath it.
 */
package com.velvotia.news;

import android.view.View;

/**
 * Toolbar navigation: closes the add-comment screen.
 */
class AddCommentCloseListener implements View.OnClickListener {
    final AddCommentActivity activity;

    AddCommentCloseListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
