package com.velvotia.news;

import android.view.View;

/**
 * Toggles text-to-speech for the article.
 */
class DetailActionListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailActionListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSpeech();
    }
}
