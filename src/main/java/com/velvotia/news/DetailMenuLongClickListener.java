package com.velvotia.news;

import android.view.View;

/**
 * Consumes long presses on the menu.
 */
class DetailMenuLongClickListener implements View.OnLongClickListener {
    final DetailActivity activity;

    DetailMenuLongClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
