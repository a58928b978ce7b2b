/*
 * Click listener that forwards any tap on its view to the comment screen's reload method.
 */
package com.velvotia.news;

import android.view.View;

class CommentReloadListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentReloadListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }
}
