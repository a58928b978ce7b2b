/*
 * Click listener for the settings row bound to openStorePage. The ButterKnife base class ignores
 * rapid repeat clicks and forwards the click through doClick.
 */
package com.velvotia.news.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RateAppClickListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  RateAppClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openStorePage();
  }
}
