/*
 * Forwards a click on a settings view to the fragment's aboutUsClicked; the debouncing base class
 * ignores clicks repeated in quick succession, and the binding reference is stored but not read
 * here.
 */
package com.velvotia.news.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment target;

    AboutUsClickListener(SettingsFragment_ViewBinding binding, SettingsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.aboutUsClicked();
    }
}
