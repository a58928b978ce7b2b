/*
 * Shows one image tile in a FastAdapter grid. The item holds a Context, a Media and a WpPost, and
 * MediaViewHolder.bindView chooses the image source by which of the last two is set. With only a
 * post, it loads the featured image or a fixed fallback address. With only a media, it loads the
 * media's source URL. The one constructor sets the media and the context and leaves the post null.
 */
package com.velvotia.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.velvotia.news.R;
import com.velvotia.news.adapter.media.Media;
import com.velvotia.news.post.WpPost;

import java.util.List;

public class MediaAdapter extends AbstractItem<MediaAdapter, MediaAdapter.MediaViewHolder> {

    private Context context;
    private com.velvotia.news.adapter.media.Media media;
    private WpPost post;

    public MediaAdapter(Media media, Context context) {
        this.media = media;
        this.context = context;
    }

    @Override
    public int getType() {
        return R.id.media_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.media_item;
    }

    @Override
    public MediaViewHolder getViewHolder(View v) {
        return new MediaViewHolder(v);
    }

    protected static class MediaViewHolder extends FastAdapter.ViewHolder<MediaAdapter> {

        ImageView image;

        public MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gridImage);
        }

        @Override
        public void bindView(MediaAdapter item, List<Object> payloads) {
            // Post-only case: the featured image's URL is used when both the image object and its
            // URL are non-null. Otherwise the fixed fallback address is loaded.
            if(item.post != null && item.media == null) {
                if (item.post.getBetterFeaturedImage() != null && item.post.getBetterFeaturedImage().getSourceUrl() != null) {
                    Glide.with(item.context).load(item.post.getBetterFeaturedImage().getSourceUrl()).into(image);
                } else {
                    Glide.with(item.context).load("https://images.pexels.com/photos/891674/pexels-photo-891674.jpeg?auto=compress&cs=tinysrgb&h=350").into(image);
                }
            } else {
                // Media-only case. When both or neither are set, no load starts and the view keeps
                // whatever drawable it already had.
                if(item.post == null && item.media != null){
                    // A null source URL skips the load, but the media is still logged below.
                    if(item.media.getSourceUrl() != null){
                        Glide.with(item.context).load(item.media.getSourceUrl()).into(image);
                    }
                    // Logs every media field through Media.toString, at error level under the tag
                    // "Media Details".
                    Log.e("Media Details", item.media.toString());
                }
            }
        }

        /**
         * The image is not cleared here, unlike in PostAdapter's holder.
         */
        @Override
        public void unbindView(MediaAdapter item) {
        }
    }
}
