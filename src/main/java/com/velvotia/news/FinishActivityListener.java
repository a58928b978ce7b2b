/*
 * Click listener that closes the given ImageViewerActivity by calling its finish method when the
 * view is tapped.
 */
package com.velvotia.news;

import android.view.View;

class FinishActivityListener implements View.OnClickListener{

    final ImageViewerActivity activity;

    FinishActivityListener(final ImageViewerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
