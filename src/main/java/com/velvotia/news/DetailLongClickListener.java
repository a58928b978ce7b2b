/*
 * Long-click listener that returns true, which consumes the long press so no further long-click
 * handling runs.
 */
package com.velvotia.news;

import android.view.View;

class DetailLongClickListener implements View.OnLongClickListener {
    final DetailActivity activity;

    DetailLongClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
