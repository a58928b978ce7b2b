/*
 * Builds each carousel page from the fragment's sliderPosts. It inflates a slider item, loads the
 * featured image or a plain color, shows the post title and first category as plain text, and
 * makes the page open the post pager.
 */
package com.velvotia.news.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvotia.news.R;
import com.synnapps.carouselview.ViewListener;

import org.jsoup.Jsoup;

class SliderViewFactory implements ViewListener {
  final SimpleHomeWithSliderFragment fragment;

  SliderViewFactory(SimpleHomeWithSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View setViewForPosition(int position) {
    LayoutInflater inflater = fragment.getLayoutInflater();
    // No parent is given, so the carousel attaches the returned view itself.
    View itemView = inflater.inflate(R.layout.slider_item_layout, null);   // 这段代码返回的是盛放轮播图的页面，并不是其中的图片
    ImageView sliderImage = itemView.findViewById(R.id.sliderImageView);
    TextView sliderTitle = itemView.findViewById(R.id.sliderTitleView);
    TextView category = itemView.findViewById(R.id.sliderCategoryTitle);
    // Posts without a featured image get a solid color in place of an image.
    if (fragment.sliderPosts.get(position).getBetterFeaturedImage() != null) {
      Glide.with(fragment.getActivity()).load(fragment.sliderPosts.get(position).getBetterFeaturedImage().getSourceUrl()).into(sliderImage);
    } else
      Glide.with(fragment.getActivity()).load(R.color.md_red_200).into(sliderImage);
    // Titles arrive as rendered HTML; Jsoup keeps only the text, so tags and entities do not
    // appear.
    sliderTitle.setText(Jsoup.parse(fragment.sliderPosts.get(position).getTitle().getRendered()).text());
    // The category label stays empty when the post has no category details or an empty list of
    // them.
    if (fragment.sliderPosts.get(position).getCategoriesDetail() != null)
      if (fragment.sliderPosts.get(position).getCategoriesDetail().size() > 0)
        category.setText(Jsoup.parse(fragment.sliderPosts.get(position).getCategoriesDetail().get(0).getName()).text());
    // The position is passed along so a click opens the pager at this post, which collectPostIds
    // places at the same index.
    itemView.setOnClickListener(new SliderItemClickListener(this, position, itemView));

    return itemView;
  }
}
