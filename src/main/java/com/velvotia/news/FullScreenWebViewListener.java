/*
 * Click listener that opens WebViewActivity with the full-screen screen's url and title, passed as
 * the extras "URL" and "title".
 */
package com.velvotia.news;

import android.content.Intent;
import android.view.View;

class FullScreenWebViewListener implements View.OnClickListener {
    final FullScreenDemoActivity activity;

    FullScreenWebViewListener(FullScreenDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
        // Both values are read from the activity at click time, not when the listener was built.
        intent.putExtra("URL", activity.url);
        intent.putExtra("title", activity.title);
        activity.startActivity(intent);
    }
}
