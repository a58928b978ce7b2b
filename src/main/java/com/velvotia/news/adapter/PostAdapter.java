package com.velvotia.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.a.e_2;

import com.velvotia.news.R;
import com.velvotia.news.post.WpPost;

import java.util.List;

/**
 * List item for one WpPost; viewType chooses which of three layouts is inflated.
 */
public class PostAdapter extends b.c.a.c.a_2<PostAdapter, PostAdapter.PostViewHolder> {

    private Context context;
    private WpPost post;
    private int viewType;

    public PostAdapter() {
    }

    public PostAdapter(WpPost post, Context context, int viewType) {
        this.post = post;
        this.context = context;
        this.viewType = viewType;
        // A viewType of 0 is treated as 1, so the plain constructor arguments and an explicit 1
        // both give dummy_item.
        if (this.viewType == 0) {
            this.viewType = 1;
        }
    }

    @Override
    public int getType() {
        return R.id.dummyItem;
    }

    @Override
    public int b() {
        // 1 gives dummy_item and 2 gives post_list_2; any other value, such as 3 or -1, falls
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
    public PostViewHolder a(View v) {
        return new PostViewHolder(v);
    }

    protected static class PostViewHolder extends e_2.b_2<PostAdapter> {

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
        public void a(PostAdapter item, List<Object> payloads) {
            title.setText(e.a.a_2.a(item.post.getTitle().getRendered()).G());
            // Only the first category is shown; a null or empty category list shows "Undefined"
            // instead.
            if (item.post.getCategoriesDetail() != null && item.post.getCategoriesDetail().size() > 0) {
                category.setText(e.a.a_2.a(item.post.getCategoriesDetail().get(0).getName()).G());
            } else {
                category.setText("Undefined");
            }
            // A missing featured image or a missing source URL both fall back to the fixed stock
            // photo, so the image view is always given some URL.
            if (item.post.getBetterFeaturedImage() != null && item.post.getBetterFeaturedImage().getSourceUrl() != null) {
                b.a.a.c_2.b(item.context).a(item.post.getBetterFeaturedImage().getSourceUrl()).a(image);
            } else {
                b.a.a.c_2.b(item.context).a("https://images.pexels.com/photos/891674/pexels-photo-891674.jpeg?auto=compress&cs=tinysrgb&h=350").a(image);
            }

        }

        @Override
        public void d(PostAdapter item) {
            // Clearing the drawable here means the view holds no previous picture when it is bound
            // to another item.
            image.setImageDrawable(null);
        }
    }
}
