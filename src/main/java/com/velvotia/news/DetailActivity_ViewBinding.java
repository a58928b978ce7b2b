package com.velvotia.news;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.appBarLayout = butterknife.a.c_2.b(source, R.id.post_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.relatedPostsFrame = butterknife.a.c_2.b(source, R.id.relatedPostsFrame, "field 'relatedPostsFrame'", FrameLayout.class);
    target.relatedPostLayout = butterknife.a.c_2.b(source, R.id.relatedPostsLayout, "field 'relatedPostLayout'", LinearLayout.class);
    target.fab = butterknife.a.c_2.b(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.commentCountTextView = butterknife.a.c_2.b(source, R.id.commentCountTextView, "field 'commentCountTextView'", TextView.class);
    target.aboveWebview = butterknife.a.c_2.b(source, R.id.aboveWebview, "field 'aboveWebview'", ImageView.class);
    target.belowWebview = butterknife.a.c_2.b(source, R.id.belowWebview, "field 'belowWebview'", ImageView.class);
  }
}
