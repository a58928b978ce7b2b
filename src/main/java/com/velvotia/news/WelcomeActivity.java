package com.velvotia.news;

import android.os.Bundle;

/**
 * Shows the welcome layout only.
 */
public class WelcomeActivity extends android.support.v7.app.o {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
