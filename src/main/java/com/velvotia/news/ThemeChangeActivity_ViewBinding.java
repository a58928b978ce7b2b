package com.velvotia.news;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binds the color grid and toolbar views by id; a missing view id fails when binding.
 */
public class ThemeChangeActivity_ViewBinding implements Unbinder {
  private ThemeChangeActivity target;

  public ThemeChangeActivity_ViewBinding(ThemeChangeActivity target, View source) {
    this.target = target;

    target.recyclerView = butterknife.a.c_2.b(source, R.id.colorRecycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = butterknife.a.c_2.b(source, R.id.colorChangerToolbar, "field 'toolbar'", Toolbar.class);
  }
}
