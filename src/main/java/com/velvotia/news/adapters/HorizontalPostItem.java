package com.velvotia.news.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a.o;

import com.velvotia.news.R;
import com.velvotia.news.post.WpPost;

import java.util.List;

/**
 * Wraps one post for a horizontal list. The layout id and the type id identify this item kind.
 */
public class HorizontalPostItem extends b.c.a.c.a_2<HorizontalPostItem,HorizontalPostItem.HorizontalPostViewHolder>{
    private WpPost post;
    private Context context;
    public HorizontalPostItem(WpPost post, Context context){
        this.post = post;
        this.context = context;
    }
    @Override
    public HorizontalPostViewHolder a(View v) {
        return new HorizontalPostViewHolder(v);
    }

    @Override
    public int b() {
        return R.layout.post_list_horizontal;
    }

    @Override
    public int getType() {
        // A view id is reused here as a unique type key.
        return R.id.postListHorizontal;
    }



    protected static class HorizontalPostViewHolder extends b.c.a.e_2.b_2<HorizontalPostItem>{
        TextView title;
        ImageView image;

        public HorizontalPostViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.horizontal_textview);
            image = view.findViewById(R.id.horizontal_img_view);

        }

        @Override
        public void a(HorizontalPostItem item, List<Object> list) {
            //Set title
            title.setText(e.a.a_2.a(item.post.getTitle().getRendered()).G());

            //Load image
            b.a.a.g.g options = new b.a.a.g.g();
            // These set the placeholder and error drawables that are used while the image loads or
            // when it fails.
            options.b(R.color.md_purple_50);
            options.a(R.color.md_red_50);


            // The image is requested only when both the featured image and its thumbnail URL are
            // present; the reused image view and any load still due for it are cleared first.
            b.a.a.c_2.b(item.context).a((String) null).a(image);
            if (item.post.getBetterFeaturedImage() != null){
                if (item.post.getBetterFeaturedImage().getPostThumbnail() != null){
                    // The options are applied to the request manager before the URL is requested,
                    // so this request uses them.
                    o requestManager = b.a.a.c_2.b(item.context);
                    requestManager.a(options);
                    requestManager.a(item.post.getBetterFeaturedImage().getPostThumbnail())
                    .a(image);
                }
            }

        }

        @Override
        public void d(HorizontalPostItem item) {

        }
    }
}
