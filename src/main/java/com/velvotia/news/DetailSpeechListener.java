/*
 * Click listener that forwards any tap on its view to the detail screen's toggleSpeech method.
 */
package com.velvotia.news;

import android.view.View;

class DetailSpeechListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailSpeechListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSpeech();
    }
}
