/*
 * Wires the settings rows in SettingsFragment's layout to click listeners when ButterKnife binds
 * the fragment. Each row is looked up as required, so a layout missing any of the six ids fails at
 * bind time; the third argument names the target method for the error message. The row views are
 * kept in fields alongside the fragment.
 */
package com.velvotia.news.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View aboutUsView;

  private View licenseView;

  private View disableAdsView;

  private View changeLanguageView;

  private View changeThemeView;

  private View checkUpdateView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.about_us_item, "method 'aboutUsClicked'");
    aboutUsView = view;
    // Each listener receives this binding and the target fragment; RateAppClickListener, for
    // example, calls the fragment's openStorePage.
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.license_item, "method 'openLicensePage'");
    licenseView = view;
    view.setOnClickListener(new LicensePageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.disable_ads_item, "method 'disableAdsClicked'");
    disableAdsView = view;
    view.setOnClickListener(new DisableAdsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.changeAppLanguage, "method 'changeLanguage'");
    changeLanguageView = view;
    view.setOnClickListener(new ChangeLanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.chnageThemeItem, "method 'changeThemeClicked'");
    changeThemeView = view;
    view.setOnClickListener(new ChangeThemeClickListener(this, target));
    // The "check for update" row opens the store page through openStorePage, the same as rating
    // the app.
    view = Utils.findRequiredView(source, R.id.check_for_update, "method 'openStorePage'");
    checkUpdateView = view;
    view.setOnClickListener(new RateAppClickListener(this, target));
  }
}
