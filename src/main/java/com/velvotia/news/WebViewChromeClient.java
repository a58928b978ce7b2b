/*
 * Chrome client for the in-app browser. It mirrors page load progress on a progress bar and shows
 * the page title in the activity's title view.
 */
package com.velvotia.news;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class WebViewChromeClient extends WebChromeClient {
    final ProgressBar progressBar;
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity, ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // newProgress runs from 0 to 100. The bar is hidden only at exactly 100 and shown again
        // for any lower value, such as when a new page starts.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty or null title leaves the previous title in place.
        if (!TextUtils.isEmpty(title)) {
            activity.titleView.setText(title);
            // Selecting the view lets a TextView set for marquee scroll a long title.
            activity.titleView.setSelected(true);
        }
    }
}
