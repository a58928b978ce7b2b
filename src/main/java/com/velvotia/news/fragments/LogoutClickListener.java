/*
 * Signs the user out through the fragment's auth object, resets the profile image and name to a
 * logged-out look, and shows a toast.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvotia.news.R;

class LogoutClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    LogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.auth.signOut();
        this.fragment.loginButton.setText("SignIn/SignUp");
        Glide.with(this.fragment.getActivity()).load(R.color.md_green_300).into(this.fragment.profileImage);
        this.fragment.profileName.setText("Not Logged In");
        Toast.makeText(this.fragment.getActivity(), "Logged Out Successfully", Toast.LENGTH_SHORT).show();
        // Swapping the listener turns the same button from log-out into sign-in, so a second tap
        // opens sign-in instead of signing out again.
        this.fragment.loginButton.setOnClickListener(new SignInAfterLogoutListener(this));
    }
}
