/*
 * Binds the noPostsFound layout to PostListFragment's errorView when ButterKnife binds that
 * fragment; a layout without that id makes the lookup fail.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class PostListFragment_ViewBinding implements Unbinder {
  private PostListFragment target;

  public PostListFragment_ViewBinding(PostListFragment target, View source) {
    this.target = target;

    target.errorView = Utils.findRequiredViewAsType(source, R.id.noPostsFound, "field 'errorView'", LinearLayout.class);
  }
}
