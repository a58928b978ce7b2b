/*
 * Binds ten views of the post layout into PostFragment's package-visible fields when
 * ButterKnife.bind is called, and sets the same fields back to null in unbind.
 */
package com.velvotia.news.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

/**
 * target is held until unbind, which uses it to clear the fields and then drops it.
 */
public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  /**
   * Each lookup throws if the id is missing or the view is not of the given class, and the quoted
   * field name goes into that error. speakFab, saveFab and shareFab come from ids fab1, fab2 and
   * fab3.
   */
  public PostFragment_ViewBinding(PostFragment target, View source) {
    this.target = target;

    target.relatedPostsLayout = Utils.findRequiredViewAsType(source, R.id.relatedPostsLayout, "field 'relatedPostsLayout'", LinearLayout.class);
    target.relatedPostsFrame = Utils.findRequiredViewAsType(source, R.id.relatedPostsFrame, "field 'relatedPostsFrame'", FrameLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.speakFab = Utils.findRequiredViewAsType(source, R.id.fab1, "field 'speakFab'", FloatingActionButton.class);
    target.saveFab = Utils.findRequiredViewAsType(source, R.id.fab2, "field 'saveFab'", FloatingActionButton.class);
    target.shareFab = Utils.findRequiredViewAsType(source, R.id.fab3, "field 'shareFab'", FloatingActionButton.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.commentCard, "field 'cardView'", CardView.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.commentCountTextView, "field 'commentCountTextView'", TextView.class);
    target.aboveWebview = Utils.findRequiredViewAsType(source, R.id.aboveWebview, "field 'aboveWebview'", ImageView.class);
    target.belowWebview = Utils.findRequiredViewAsType(source, R.id.belowWebview, "field 'belowWebview'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedPostsLayout = null;
    target.relatedPostsFrame = null;
    target.fab = null;
    target.speakFab = null;
    target.saveFab = null;
    target.shareFab = null;
    target.cardView = null;
    target.commentCountTextView = null;
    target.aboveWebview = null;
    target.belowWebview = null;
  }
}
