/*
 * Item decoration that pads every side of each RecyclerView item by the same pixel amount.
 */
package com.velvotia.news;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Resolves a dimension resource to whole pixels, so 8dp on a 2x-density screen becomes 16.
     */
    public SpacingDecoration(Context context, int resourceDimen) {
        this(context.getResources().getDimensionPixelSize(resourceDimen));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets add up between neighbours, so two adjacent items end up twice the spacing apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
