package com.velvotia.news.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velvotia.news.R;

import java.util.List;

/**
 * One grid cell tinted with a colour resource; the context must outlive the item.
 */
public class ColorChangerAdapter extends b.c.a.c.a_2<ColorChangerAdapter, ColorChangerAdapter.ViewHolder> {

    int colorResId;

    Context context;

    public ColorChangerAdapter(Context context, int colorResId) {
        this.context = context;
        this.colorResId = colorResId;
    }

    /**
     * The id doubles as the item type, so it must not collide with other item types in the same
     * list.
     */
    @Override
    public int getType() {
        return R.id.colorItem;
    }

    @Override
    public int b() {
        return R.layout.color_grid_item;
    }

    @Override
    public ViewHolder a(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends b.c.a.e_2.b_2<ColorChangerAdapter> {

        CardView cardView;
        ImageView check;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The check mark is always hidden on bind; colorResId must name a colour resource or
         * getColor throws.
         */
        @Override
        public void a(ColorChangerAdapter item, List<Object> payloads) {
            check.setVisibility(View.GONE);
            cardView.setCardBackgroundColor(item.context.getResources().getColor(item.colorResId));
        }

        @Override
        public void d(ColorChangerAdapter item) {

        }
    }
}
