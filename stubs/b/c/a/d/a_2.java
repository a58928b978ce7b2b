// Stand-in for FastAdapter's ClickEventHook: a click listener on one view inside each row.
package b.c.a.d;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.c.a.e_2;
import b.c.a.r;

public abstract class a_2<Item extends r> {
    /** onBind: the view of the row to listen on, or null for none. */
    public abstract View a(RecyclerView.ViewHolder viewHolder);

    /** onClick */
    public abstract void a(View v, int position, e_2<Item> fastAdapter, Item item);
}
