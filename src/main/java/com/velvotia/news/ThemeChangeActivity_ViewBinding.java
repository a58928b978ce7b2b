/*
 * View binder for ThemeChangeActivity that fills its recyclerView and toolbar fields from the
 * inflated layout when ButterKnife.bind is called.
 */
package com.velvotia.news;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThemeChangeActivity_ViewBinding implements Unbinder {
  private ThemeChangeActivity target;

  public ThemeChangeActivity_ViewBinding(ThemeChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.colorRecycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.colorChangerToolbar, "field 'toolbar'", Toolbar.class);
  }
}
