/*
 * Shows one post as a list row in one of three layouts. The constructor stores the post, the
 * context and a viewType, and getLayoutRes maps that number to a layout. PostViewHolder binds the
 * title, the first category name and the featured image, and clears the image when the row is
 * recycled. The holder looks up the same three ids (vl_title, vl_category, featImg) whatever the
 * layout, so each layout needs all three.
 */
package com.velvotia.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.velvotia.news.R;
import com.velvotia.news.post.WpPost;

import java.util.List;

import org.jsoup.Jsoup;

public class PostAdapter extends AbstractItem<PostAdapter, PostAdapter.PostViewHolder> {

    private Context context;
    private WpPost post;
    private int viewType;

    public PostAdapter() {
    }

    public PostAdapter(WpPost post, Context context, int viewType) {
        this.post = post;
        this.context = context;
        this.viewType = viewType;
        // Turns 0 into 1, so passing 0 gives the dummy_item layout, the same as passing 1.
        if (this.viewType == 0) {
            this.viewType = 1;
        }
    }

    @Override
    public int getType() {
        // Every instance reports this one type id whatever its viewType.
        return R.id.dummyItem;
    }

    @Override
    public int getLayoutRes() {
        // 1 gives dummy_item and 2 gives post_list_2. Any other value, such as 3 or -1, falls
        // through to item_5.
        switch (viewType) {
            case 1:
                return R.layout.dummy_item;
            case 2:
                return R.layout.post_list_2;
            default:
                return R.layout.item_5;
        }
    }

    @Override
    public PostViewHolder getViewHolder(View v) {
        return new PostViewHolder(v);
    }

    protected static class PostViewHolder extends FastAdapter.ViewHolder<PostAdapter> {

        TextView title;
        TextView category;
        ImageView image;

        public PostViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.vl_title);
            category = itemView.findViewById(R.id.vl_category);
            image = itemView.findViewById(R.id.featImg);
        }

        @Override
        public void bindView(PostAdapter item, List<Object> payloads) {
            // Jsoup parses the rendered title markup and only its text is kept, so "<b>News</b>
            // &amp; more" shows as "News & more".
            title.setText(Jsoup.parse(item.post.getTitle().getRendered()).text());
            // Only the first category in the detail list is shown. A null or empty list shows the
            // literal "Undefined".
            if (item.post.getCategoriesDetail() != null && item.post.getCategoriesDetail().size() > 0) {
                category.setText(Jsoup.parse(item.post.getCategoriesDetail().get(0).getName()).text());
            } else {
                category.setText("Undefined");
            }
            // Same rule as in MediaAdapter: the featured image URL if both it and its holder are
            // non-null, otherwise the fixed fallback address.
            if (item.post.getBetterFeaturedImage() != null && item.post.getBetterFeaturedImage().getSourceUrl() != null) {
                Glide.with(item.context).load(item.post.getBetterFeaturedImage().getSourceUrl()).into(image);
            } else {
                Glide.with(item.context).load("https://images.pexels.com/photos/891674/pexels-photo-891674.jpeg?auto=compress&cs=tinysrgb&h=350").into(image);
            }

        }

        @Override
        public void unbindView(PostAdapter item) {
            // Clearing the drawable stops a recycled row from showing the previous post's image
            // while the next load runs.
            image.setImageDrawable(null);
        }
    }
}
