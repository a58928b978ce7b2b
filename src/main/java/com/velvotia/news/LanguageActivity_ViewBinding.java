/*
 * Binds LanguageActivity's listView field to the languageListView view in the given source;
 * findRequiredViewAsType throws if that view is absent or is not a ListView.
 */
package com.velvotia.news;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.languageListView, "field 'listView'", ListView.class);
  }
}
