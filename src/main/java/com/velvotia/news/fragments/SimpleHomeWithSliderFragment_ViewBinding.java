/*
 * Binds the carousel view into SimpleHomeWithSliderFragment when ButterKnife binds it; the
 * fragment finds its other views by id. A layout without the carouselView id fails at bind time.
 */
package com.velvotia.news.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;
import com.synnapps.carouselview.CarouselView;

public class SimpleHomeWithSliderFragment_ViewBinding
  implements Unbinder
{
  private SimpleHomeWithSliderFragment target;
  
  public SimpleHomeWithSliderFragment_ViewBinding(SimpleHomeWithSliderFragment target, View source)
  {
    this.target = target;
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
  }
}
