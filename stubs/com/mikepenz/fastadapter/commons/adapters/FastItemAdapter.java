// Stand-in for FastAdapter's FastItemAdapter: a FastAdapter with its own item adapter first.
package com.mikepenz.fastadapter.commons.adapters;

import android.os.Bundle;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class FastItemAdapter<Item extends IItem> extends FastAdapter<Item> {
    private final ItemAdapter<Item> itemAdapter = new ItemAdapter<>();

    public FastItemAdapter() {
        addAdapter(0, itemAdapter);
    }

    /** There is no selection to restore. */
    public FastItemAdapter<Item> withSavedInstanceState(Bundle savedInstanceState) {
        return this;
    }

    public FastItemAdapter<Item> add(Item item) {
        itemAdapter.add(item);
        return this;
    }

    public FastItemAdapter<Item> clear() {
        itemAdapter.clear();
        return this;
    }
}
