/*
 * Click handler that opens the terms and conditions URL from string resources through
 * MainActivity.openWebUrl.
 */
package com.velvotia.news;

import android.view.View;

class TermsClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    TermsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.openWebUrl(mainActivity.getResources().getString(R.string.terms_and_condition_url));
    }
}
