/*
 * Wraps one WordPress post as a FastAdapter item for a horizontal list, carrying the post and a
 * Context for image loading. FastAdapter inflates the layout from getLayoutRes and uses getType to
 * tell item kinds apart. It then asks getViewHolder for a holder, whose bindView fills the title
 * and thumbnail from the item.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.velvotia.news.R;
import com.velvotia.news.post.WpPost;

import java.util.List;

import org.jsoup.Jsoup;

public class HorizontalPostItem extends AbstractItem<HorizontalPostItem,HorizontalPostItem.HorizontalPostViewHolder>{
    private WpPost post;
    private Context context;
    public HorizontalPostItem(WpPost post, Context context){
        this.post = post;
        this.context = context;
    }
    @Override
    public HorizontalPostViewHolder getViewHolder(View v) {
        return new HorizontalPostViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.post_list_horizontal;
    }

    @Override
    public int getType() {
        // An id resource serves as the type key because it is an int unique within the app.
        return R.id.postListHorizontal;
    }



    protected static class HorizontalPostViewHolder extends FastAdapter.ViewHolder<HorizontalPostItem>{
        TextView title;
        ImageView image;

        public HorizontalPostViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.horizontal_textview);
            image = view.findViewById(R.id.horizontal_img_view);

        }

        /**
         * Strips HTML from the rendered title with Jsoup, then loads the post thumbnail. The
         * payload list is ignored, so every bind redraws the whole row.
         */
        @Override
        public void bindView(HorizontalPostItem item, List<Object> list) {
            //Set title
            title.setText(Jsoup.parse(item.post.getTitle().getRendered()).text());

            //Load image
            RequestOptions options = new RequestOptions();
            // The placeholder color shows while the image loads, and the error color shows if the
            // load fails.
            options.placeholder(R.color.md_purple_50);
            options.error(R.color.md_red_50);


            // The image is requested only when both the featured image and its thumbnail URL are
            // present; the reused image view and any load still due for it are cleared first.
            Glide.with(item.context).load((String) null).into(image);
            if (item.post.getBetterFeaturedImage() != null){
                if (item.post.getBetterFeaturedImage().getPostThumbnail() != null){
                    RequestManager requestManager = Glide.with(item.context);
                    requestManager.applyDefaultRequestOptions(options);
                    requestManager.load(item.post.getBetterFeaturedImage().getPostThumbnail())
                    .into(image);
                }
            }

        }

        /**
         * Nothing is released here. The image request of a reused view is cleared at the start of
         * its next bind instead.
         */
        @Override
        public void unbindView(HorizontalPostItem item) {

        }
    }
}
