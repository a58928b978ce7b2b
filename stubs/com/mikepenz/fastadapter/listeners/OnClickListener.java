// Stand-in for FastAdapter's OnClickListener: told about a click on a row.
package com.mikepenz.fastadapter.listeners;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

public interface OnClickListener<Item extends IItem> {
    /** Returns true when the click was consumed. */
    boolean onClick(View v, IAdapter<Item> adapter, Item item, int position);
}
