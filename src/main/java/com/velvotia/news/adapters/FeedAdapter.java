/*
 * Turns a mixed list of WordPress posts and native ads into rows of a RecyclerView.
 * getItemViewType maps each item's class to a number, and onCreateViewHolder inflates the layout
 * and holder for that number. onBindViewHolder then switches on the holder's type again to cast
 * the item and fill the row, passing the two Google ad kinds to bindAppInstallAd and
 * bindContentAd. The context field is state shared between these steps: creation captures it, and
 * binding reads it for image loading and Facebook ad rendering.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvotia.news.R;
import com.velvotia.news.post.Category;
import com.velvotia.news.post.WpPost;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;

import org.jsoup.Jsoup;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds posts and ad objects side by side. Each element's runtime class decides its row type,
     * and adapter positions index straight into this list.
     */
    private List<Object> items;
    /**
     * Captured from the parent in onCreateViewHolder and read while binding. This works because
     * RecyclerView creates a holder before it binds one.
     */
    private Context context;

    public FeedAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of the call failing.
        return items == null ? 0 : items.size();
    }

    // View types: 1 post, 4 app install ad, 5 content ad, 8 Facebook ad
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof WpPost) {
            return 1;
        } else if (item instanceof NativeAppInstallAd) {
            return 4;
        } else if (item instanceof NativeContentAd) {
            return 5;
        } else if(item instanceof NativeAd){
            return 8;
        }
        else {
            // Any other object gets the base adapter's default view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Each case must match a value returned by getItemViewType(int). The view type numbers are 1, 4, 5 and
        // 8.
        switch (viewType) {
            // Every case inflates with attachToRoot false because RecyclerView adds the row to the
            // parent itself. The holder constructors cast the root view, so each layout's root
            // must be the class its holder expects.
            case 4:
                //Ad install view
                View adInstallView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_app_install, parent, false);
                return new AppInstallAdViewHolder(adInstallView);
            case 5:
                //Ad content view
                View adContentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_content, parent, false);
                return new ContentAdViewHolder(adContentView);
            case 1:
                //Post item view
                View viewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dummy_item, parent, false);
                return new PostViewHolder(viewItem);
            case 8:
                //Facebook item view
                View fbContainer = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fb_native_ad_container, parent,false);
                return new FbAdViewHolder(fbContainer);

        }

        // Reached only for a view type outside the four cases above.
        return null;
    }

    /**
     * Copies the ad's assets into the views that AppInstallAdViewHolder registered on the ad view.
     * Icon, headline, body and call to action are always set; price, store and rating depend on
     * whether the ad has them.
     */
    private void bindAppInstallAd(final NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // Optional assets are hidden when missing.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE, not GONE, keeps the view's space, so the row layout does not shift
            // between ads with and without a price.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(
                    nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(
                    nativeAppInstallAd.getStore());
        }
        // The rating is a boxed number, so null means it is absent. Otherwise it is narrowed to
        // float, the type RatingBar takes.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is filled, so the ad is attached to a view that already shows
        // its content.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Fills the views registered by ContentAdViewHolder. Here the call to action is set as plain
     * text, and the main image is picked from a list rather than read as one asset.
     */
    private void bindContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
        List<Image> images = nativeContentAd.getImages();

        // Only the first image is shown. With an empty list the image view is cleared.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        } else ((ImageView) adView.getImageView()).setImageDrawable(null);

        Image logoImage = nativeContentAd.getLogo();

        // A missing logo hides the view while keeping its space. The drawable from an earlier bind
        // stays set but is not seen.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(
                    logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WpPost wpPost;
        NativeAd fbNativeAd;
        final NativeAppInstallAd nativeAppInstallAd;
        final NativeContentAd nativeContentAd;

        // Switches on the holder's type instead of recomputing it from the item. The holder was
        // created for the item at this position, so each cast below matches the class
        // getItemViewType tested.
        switch(holder.getItemViewType()){
            case 8:
                fbNativeAd = (NativeAd) items.get(position);
                // The container is cleared of the last ad view before a fresh one is added.
                View fbAdDefaultContainer = NativeAdView.render(context, fbNativeAd, NativeAdView.Type.HEIGHT_300);
                ((FbAdViewHolder)holder).container.removeAllViews();
                ((FbAdViewHolder)holder).container.addView(fbAdDefaultContainer);
                break;
            case 1:
                wpPost = (WpPost) items.get(position);
                PostViewHolder postHolder = (PostViewHolder) holder;

                //Set title
                TextView titleView = postHolder.title;
                // The rendered title is HTML. Jsoup parses it and text() keeps only the visible
                // text, so tags are dropped and an entity such as &amp; becomes a plain ampersand.
                titleView.setText(Jsoup.parse(wpPost.getTitle().getRendered()).text());


                //Set category
                if (!(wpPost.getCategoriesDetail() == null) && !((wpPost.getCategoriesDetail().size())<=0)) {
                    // Only the post's first category is shown, and its name goes through Jsoup for
                    // the same reason as the title. With null or no categories the text is
                    // blanked, so a recycled row keeps no old label.
                    Category category = wpPost.getCategoriesDetail().get(0);
                    postHolder.category.setText(Jsoup.parse(category.getName()).text());
                } else postHolder.category.setText("");


                //Set image
                if (wpPost.getBetterFeaturedImage()!=null) {
                    // The image loads asynchronously into the holder's view. Without a featured
                    // image, the previous image and any load still due for it are cleared.
                    Glide.with(context).load(wpPost.getBetterFeaturedImage().getSourceUrl()).into(postHolder.image);
                    // Logs each featured image URL at error level on every bind of a post row.
                    Log.e("Image URL", "Image: " + wpPost.getBetterFeaturedImage().getSourceUrl());
                } else Glide.with(context).load((String) null).into(postHolder.image);


                break;
            case 4:
                nativeAppInstallAd = (NativeAppInstallAd) items.get(position);
                // The row view itself is the NativeAppInstallAdView, since AppInstallAdViewHolder
                // casts its root to that class.
                bindAppInstallAd(nativeAppInstallAd, (NativeAppInstallAdView) holder.itemView);

                break;
            case 5:
                nativeContentAd = (NativeContentAd) items.get(position);
                bindContentAd(nativeContentAd, (NativeContentAdView) holder.itemView);
                break;
        }
    }

    /**
     * The container is the inflated row itself.
     */
    public class FbAdViewHolder extends RecyclerView.ViewHolder{
        /**
         * This is the row root cast to LinearLayout, so fb_native_ad_container must have a
         * LinearLayout root. Each bind replaces its only child.
         */
        LinearLayout container;

        public FbAdViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
        }
    }

    /**
     * Looks up the title, category and image views once per holder, so binding avoids repeated
     * findViewById calls.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView category;
        ImageView image;
        public PostViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.vl_title);
            category = itemView.findViewById(R.id.vl_category);
            image = itemView.findViewById(R.id.featImg);
        }
    }

    public class ContentAdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Registers each asset view with the NativeContentAdView root. This registration is what
         * lets bindContentAd fetch the views back through the ad view's getters.
         */
        ContentAdViewHolder(View v) {
            super(v);
            NativeContentAdView adView = (NativeContentAdView) v;
            adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
            adView.setImageView(adView.findViewById(R.id.contentad_image));
            adView.setBodyView(adView.findViewById(R.id.contentad_body));
            adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
            adView.setLogoView(adView.findViewById(R.id.contentad_logo));
            adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        }
    }

    public class AppInstallAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Does the same registration for the install ad layout. This includes a media view, plus
         * the price, store and rating views that bindAppInstallAd may hide.
         */
        AppInstallAdViewHolder(View v) {
            super(v);
            NativeAppInstallAdView adView = (NativeAppInstallAdView) v;
            adView.setMediaView(adView.findViewById(R.id.appinstall_media));
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
            adView.setPriceView(adView.findViewById(R.id.appinstall_price));
            adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
            adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        }

    }
}
