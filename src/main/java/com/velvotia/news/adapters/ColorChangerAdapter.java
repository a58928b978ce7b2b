/*
 * FastAdapter item showing one color swatch: the item holds a color resource and a Context, and
 * its ViewHolder resolves that color and paints the card with it each time a row is bound.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.velvotia.news.R;

import java.util.List;

public class ColorChangerAdapter extends AbstractItem<ColorChangerAdapter, ColorChangerAdapter.ViewHolder> {

    /**
     * Resource id, turned into a color value only at bind time through context.
     */
    int colorResId;

    Context context;

    public ColorChangerAdapter(Context context, int colorResId) {
        this.context = context;
        this.colorResId = colorResId;
    }

    @Override
    public int getType() {
        return R.id.colorItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.color_grid_item;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ColorChangerAdapter> {

        CardView cardView;
        ImageView check;

        public ViewHolder(View view) {
            super(view);
            // Fills cardView and check through the generated binding class.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(ColorChangerAdapter item, List<Object> payloads) {
            // Hidden on every bind so a recycled row never keeps a check mark.
            check.setVisibility(View.GONE);
            cardView.setCardBackgroundColor(item.context.getResources().getColor(item.colorResId));
        }

        @Override
        public void unbindView(ColorChangerAdapter item) {

        }
    }
}
