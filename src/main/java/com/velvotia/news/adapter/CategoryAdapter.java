package com.velvotia.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.a.e_2;

import com.velvotia.news.R;
import com.velvotia.news.adapter.category.Category;

import java.util.List;

/**
 * List item that shows one Category with its name, post count and background image; context is
 * needed to read string resources for the count.
 */
public class CategoryAdapter extends b.c.a.c.a_2<CategoryAdapter, CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private Category category;

    public CategoryAdapter() {
    }

    public CategoryAdapter(Category category, Context context) {
        this.category = category;
        this.context = context;
    }

    @Override
    public int getType() {
        // This id tells category items apart from the other item kinds in the same list, so it
        // must stay unique among them.
        return R.id.categoryId;
    }

    @Override
    public int b() {
        return R.layout.category_item;
    }

    @Override
    public CategoryViewHolder a(View v) {
        return new CategoryViewHolder(v);
    }

    protected static class CategoryViewHolder extends e_2.b_2<CategoryAdapter> {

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
        public void a(CategoryAdapter item, List<Object> payloads) {
            // The name is passed through e.a.a_2 before display rather than being set as raw text.
            title.setText(e.a.a_2.a(item.category.getName()).G());
            // The count and the posts_count string are joined with nothing between them, so a
            // count of 12 shows as "12" followed directly by the resource text.
            count.setText(item.category.getCount() + item.context.getString(R.string.posts_count));
            String image = item.category.getFields().getWordroidFields().getFullUrl();
            b.a.a.c_2.b(item.context).a(image).a(background);
        }

        @Override
        public void d(CategoryAdapter item) {
        }
    }
}
