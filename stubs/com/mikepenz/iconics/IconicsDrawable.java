// Stand-in for Iconics' IconicsDrawable: a square of the icon's colour and size (the named glyph itself is not drawn).
package com.mikepenz.iconics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class IconicsDrawable extends ColorDrawable {
    private final float density;
    private int size = -1;

    public IconicsDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The glyph name; no glyph is drawn. */
    public IconicsDrawable icon(String icon) {
        return this;
    }

    public IconicsDrawable color(int color) {
        setColor(color);
        return this;
    }

    public IconicsDrawable sizeDp(int sizeDp) {
        size = Math.round(sizeDp * density);
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
