package com.velvotia.news.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.news.R;
import com.synnapps.carouselview.ViewListener;

/**
 * Builds one carousel page from sliderPosts.
 */
class SliderViewFactory implements ViewListener {
  final SimpleHomeWithSliderFragment fragment;

  SliderViewFactory(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View setViewForPosition(int position) {
    // Each page is inflated with no parent; the carousel adds it itself.
    LayoutInflater inflater = fragment.getLayoutInflater();
    View itemView = inflater.inflate(R.layout.slider_item_layout, null);   // 这段代码返回的是盛放轮播图的页面，并不是其中的图片
    ImageView sliderImage = itemView.findViewById(R.id.sliderImageView);
    TextView sliderTitle = itemView.findViewById(R.id.sliderTitleView);
    TextView category = itemView.findViewById(R.id.sliderCategoryTitle);
    // A plain colour is loaded when the post has no featured image.
    if (fragment.sliderPosts.get(position).getBetterFeaturedImage() != null) {
      b.a.a.c_2.a(fragment.getActivity()).a(fragment.sliderPosts.get(position).getBetterFeaturedImage().getSourceUrl()).a(sliderImage);
    } else
      b.a.a.c_2.a(fragment.getActivity()).a(R.color.md_red_200).a(sliderImage);
    sliderTitle.setText(e.a.a_2.a(fragment.sliderPosts.get(position).getTitle().getRendered()).G());
    // The first category is shown only when the list exists and is not empty.
    if (fragment.sliderPosts.get(position).getCategoriesDetail() != null)
      if (fragment.sliderPosts.get(position).getCategoriesDetail().size() > 0)
        category.setText(e.a.a_2.a(fragment.sliderPosts.get(position).getCategoriesDetail().get(0).getName()).G());
    itemView.setOnClickListener(new SliderItemClickListener(this, position, itemView));

    return itemView;
  }
}
