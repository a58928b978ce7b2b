// Stand-in for Iconics' IconicsDrawable: a square of the icon's colour and size (the named glyph itself is not drawn).
package b.c.c;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class b_2 extends ColorDrawable {
    private final float density;
    private int size = -1;

    public b_2(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** icon: the glyph name; no glyph is drawn. */
    public b_2 a(String icon) {
        return this;
    }

    /** color */
    public b_2 f(int color) {
        setColor(color);
        return this;
    }

    /** sizeDp */
    public b_2 p(int sizeDp) {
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
