package com.velvotia.news;

import android.view.View;

/**
 * Delegates the click to the activity through its static accessor.
 */
class AddCommentClickListener implements View.OnClickListener {
    final AddCommentActivity activity;

    AddCommentClickListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddCommentActivity.access$800(activity);
    }
}
