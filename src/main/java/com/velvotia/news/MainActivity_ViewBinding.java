/*
 * Assigns MainActivity's toolbar field from the toolbarMain view when ButterKnife.bind runs,
 * throwing if that view is absent; setSupportActionBar depends on this assignment.
 */
package com.velvotia.news;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMain, "field 'toolbar'", Toolbar.class);
  }
}
