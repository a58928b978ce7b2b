/*
 * Butter Knife binding that fills a ColorChangerAdapter.ViewHolder's card and check views;
 * ButterKnife.bind finds it by the holder's class name plus _ViewBinding.
 */
package com.velvotia.news.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class ColorChangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColorChangerAdapter.ViewHolder target;

  public ColorChangerAdapter$ViewHolder_ViewBinding(ColorChangerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent from the row.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.colorItem, "field 'cardView'", CardView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.colorCheckImage, "field 'check'", ImageView.class);
  }
}
