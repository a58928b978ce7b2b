/*
 * Shows one category as a FastAdapter list row. The item holds a Category and a Context, and
 * FastAdapter asks it for its type id, its layout and a new CategoryViewHolder. The holder's
 * bindView then fills the title, the post count and the background image from those two fields.
 * Only bindView reads the fields, so an item must be built with the two-argument constructor
 * before it is bound.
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
import com.velvotia.news.adapter.category.Category;

import java.util.List;

import org.jsoup.Jsoup;

public class CategoryAdapter extends AbstractItem<CategoryAdapter, CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private Category category;

    public CategoryAdapter() {
    }

    public CategoryAdapter(Category category, Context context) {
        this.category = category;
        this.context = context;
    }

    /**
     * FastAdapter uses this id to tell this kind of item apart from others in the same list.
     */
    @Override
    public int getType() {
        return R.id.categoryId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.category_item;
    }

    @Override
    public CategoryViewHolder getViewHolder(View v) {
        return new CategoryViewHolder(v);
    }

    /**
     * Looks up its three views once, when it is created, so each bind only sets their contents.
     */
    protected static class CategoryViewHolder extends FastAdapter.ViewHolder<CategoryAdapter> {

        ImageView background;
        TextView title;
        TextView count;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.categoryBackground);
            title = itemView.findViewById(R.id.categoryTitle);
            count = itemView.findViewById(R.id.categoryCount);
        }

        @Override
        public void bindView(CategoryAdapter item, List<Object> payloads) {
            // The name is passed through Jsoup before display rather than being set as raw text.
            title.setText(Jsoup.parse(item.category.getName()).text());
            // The count becomes text and the posts_count string is appended directly with no
            // separator, so any space has to be part of the string resource.
            count.setText(item.category.getCount() + item.context.getString(R.string.posts_count));
            // The address is reached through the category's WordroidWrapper and then its Urls. If
            // the response lacked either object, this chain meets a null and throws.
            String image = item.category.getFields().getWordroidFields().getFullUrl();
            // Glide loads the image asynchronously into the background view, tied to the item's
            // context.
            Glide.with(item.context).load(image).into(background);
        }

        @Override
        public void unbindView(CategoryAdapter item) {
        }
    }
}
