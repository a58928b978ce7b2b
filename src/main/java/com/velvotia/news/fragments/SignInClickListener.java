/*
 * Opens the Authentication activity from the settings fragment and, unlike the after-logout
 * listener, leaves the current activity running, so Back returns to it.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.Authentication;

class SignInClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SignInClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), Authentication.class));
    }
}
