/*
 * Click handler that passes every click to the held PostListActivity's onBackPressed, so the click
 * behaves like the system back key.
 */
package com.velvotia.news;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PostListActivity activity;

    BackClickListener(PostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //Back Button pressed
        activity.onBackPressed();
    }
}
