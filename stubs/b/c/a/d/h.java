// Stand-in for FastAdapter's OnClickListener: told about a click on a row.
package b.c.a.d;

import android.view.View;

import b.c.a.f_2;
import b.c.a.r;

public interface h<Item extends r> {
    /** Returns true when the click was consumed. */
    boolean a(View v, f_2<Item> adapter, Item item, int position);
}
