package com.velvotia.news.fragments;

import android.view.View;

/**
 * Routes the license-page tap to the target fragment.
 */
class LicensePageClickListener extends butterknife.a.b_2 {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment target;

    LicensePageClickListener(SettingsFragment_ViewBinding binding, SettingsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void a(View view) {
        this.target.openLicensePage();
    }
}
