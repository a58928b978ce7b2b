/*
 * FastAdapter item for one offline category: it wraps a FilterOption whose enabled flag is shown
 * by a switch. Each bind shows the name as plain text, sets the switch from the flag and attaches
 * a CategorySwitchListener that writes later toggles back into that same FilterOption.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.velvotia.news.R;
import com.velvotia.news.adapter.category.FilterOption;

import java.util.List;

import org.jsoup.Jsoup;

public class OfflineCategoryAdapter extends AbstractItem<OfflineCategoryAdapter, OfflineCategoryAdapter.OfflineCategoryViewHolder> {
    private Context context;

    /**
     * Package-private so CategorySwitchListener can write the switch state into it.
     */
    FilterOption category;

    public OfflineCategoryAdapter(FilterOption category, Context context) {
        this.category = category;
        this.context = context;
    }

    @Override
    public int getType() {
        return R.id.offline_category_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.offline_category_item;
    }

    @Override
    public OfflineCategoryViewHolder getViewHolder(View v) {
        return new OfflineCategoryViewHolder(v);
    }

    protected static class OfflineCategoryViewHolder extends FastAdapter.ViewHolder<OfflineCategoryAdapter> {
        TextView titleText;
        SwitchCompat categorySwitch;

        public OfflineCategoryViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.category_text);
            categorySwitch = view.findViewById(R.id.category_switch);
        }

        @Override
        public void bindView(OfflineCategoryAdapter item, List<Object> payloads) {
            // Jsoup strips any HTML in the name, so "A &amp; B" becomes "A & B".
            titleText.setText(Jsoup.parse(item.category.getName()).text());
            // Detached first so setChecked cannot fire the listener left by the row's previous
            // item and copy this item's state into that item.
            categorySwitch.setOnCheckedChangeListener(null);
            categorySwitch.setChecked(item.category.isEnabled());
            categorySwitch.setOnCheckedChangeListener(new CategorySwitchListener(this, item));
        }
        @Override
        public void unbindView(OfflineCategoryAdapter item) {

        }
    }
}
