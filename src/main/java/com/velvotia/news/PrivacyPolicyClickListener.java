/*
 * Opens the privacy policy URL, read from string resources, in the in-app web view when its view
 * in the terms dialog is tapped.
 */
package com.velvotia.news;

import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openWebUrl(activity.getResources().getString(R.string.privacy_policy_url));
    }
}
