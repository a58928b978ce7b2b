/*
 * Click listener that forwards any tap on its view to the comment screen's retry method.
 */
package com.velvotia.news;

import android.view.View;

class CommentRetryListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentRetryListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.retry();
    }
}
