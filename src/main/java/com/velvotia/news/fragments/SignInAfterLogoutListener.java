/*
 * Reached through the LogoutClickListener that created it. It opens the Authentication activity
 * and finishes the current one, so Back from sign-in does not return to the logged-out screen.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.view.View;

import com.velvotia.news.Authentication;

class SignInAfterLogoutListener implements View.OnClickListener {
    final LogoutClickListener logoutListener;

    SignInAfterLogoutListener(LogoutClickListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onClick(View v) {
        this.logoutListener.fragment.startActivity(new Intent(this.logoutListener.fragment.getActivity(), Authentication.class));
        this.logoutListener.fragment.getActivity().finish();
    }
}
