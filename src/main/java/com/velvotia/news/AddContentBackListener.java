/*
 * Click listener that passes a view tap to the activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.velvotia.news;

import android.view.View;

class AddContentBackListener implements View.OnClickListener {
    final AddContentActivity activity;

    AddContentBackListener(AddContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
