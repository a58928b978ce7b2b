package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.velvotia.news.R;

/**
 * Logs out and resets the settings header to the signed-out state.
 */
class LogoutClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    LogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.auth.b();
        this.fragment.loginButton.setText("SignIn/SignUp");
        b.a.a.c_2.a(this.fragment.getActivity()).a(R.color.md_green_300).a(this.fragment.profileImage);
        this.fragment.profileName.setText("Not Logged In");
        Toast.makeText(this.fragment.getActivity(), "Logged Out Successfully", Toast.LENGTH_SHORT).show();
        // The same button now starts sign-in rather than logging out again.
        this.fragment.loginButton.setOnClickListener(new SignInAfterLogoutListener(this));
    }
}
