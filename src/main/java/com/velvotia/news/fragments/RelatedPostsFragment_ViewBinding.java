/*
 * Looks up the related-posts list, its progress bar and its reload button in the inflated view,
 * and stores them in RelatedPostsFragment's fields when ButterKnife binds that fragment. Each
 * lookup is required, so a layout without one of these ids fails at bind time rather than later.
 */
package com.velvotia.news.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class RelatedPostsFragment_ViewBinding implements Unbinder {
  private RelatedPostsFragment target;

  public RelatedPostsFragment_ViewBinding(RelatedPostsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.relatedPostFragmentRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.relatedProgressBar, "field 'progressBar'", ProgressBar.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.reloadBtn, "field 'reloadBtn'", Button.class);
  }
}
