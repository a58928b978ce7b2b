/*
 * Applies the night-mode switch: it updates AppConfig.darkMode and the AppCompat default mode,
 * saves the choice under night_mode, then calls the fragment's logout.
 */
package com.velvotia.news.fragments;

import android.support.v7.app.AppCompatDelegate;
import android.widget.CompoundButton;

import com.velvotia.news.AppConfig;

class NightModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;

    NightModeToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.darkMode = isChecked;
        // 2 selects the night theme, 1 the day theme
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // apply updates the in-memory preferences at once and writes to disk later, so the new
        // value is visible before logout runs.
        this.fragment.editor.putBoolean("night_mode", isChecked);
        this.fragment.editor.apply();
        this.fragment.logout();
    }
}
