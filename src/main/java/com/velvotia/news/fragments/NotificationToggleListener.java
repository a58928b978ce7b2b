/*
 * Turns the OneSignal push subscription on or off to match the switch, and stores the same boolean
 * under rec_notification through the fragment's preferences editor.
 */
package com.velvotia.news.fragments;

import android.widget.CompoundButton;

import com.onesignal.OneSignal;

class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;

    NotificationToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        OneSignal.setSubscription(isChecked);
        this.fragment.editor.putBoolean("rec_notification", isChecked);
        this.fragment.editor.apply();
    }
}
