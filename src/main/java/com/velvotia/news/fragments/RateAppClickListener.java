package com.velvotia.news.fragments;

import android.view.View;

/**
 * Click listener for the "check for update" item; it forwards to the fragment's Play Store
 * handler.
 */
class RateAppClickListener extends butterknife.a.b_2 {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  RateAppClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    // Opens the store page for this app rather than checking anything itself.
    fragment.openStorePage();
  }
}
