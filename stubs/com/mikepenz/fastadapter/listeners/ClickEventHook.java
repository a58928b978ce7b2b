// Stand-in for FastAdapter's ClickEventHook: a click listener on one view inside each row.
package com.mikepenz.fastadapter.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class ClickEventHook<Item extends IItem> {
    /** The view of the row to listen on, or null for none. */
    public abstract View onBind(RecyclerView.ViewHolder viewHolder);

    public abstract void onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item);
}
