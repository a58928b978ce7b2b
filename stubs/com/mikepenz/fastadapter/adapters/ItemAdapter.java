// Stand-in for FastAdapter's ItemAdapter: a list of items that tells its FastAdapter about every change.
package com.mikepenz.fastadapter.adapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;

/**
 * Keeps items in a plain list, unlike FastAdapter's ItemAdapter, which also gives added items
 * identifiers and can filter them.
 */
public class ItemAdapter<Item> implements IAdapter<Item> {
    private final List<Item> items = new ArrayList<>();
    private FastAdapter<?> fastAdapter;

    public static <Item> ItemAdapter<Item> items() {
        return new ItemAdapter<>();
    }

    @Override
    public void setFastAdapter(FastAdapter<?> fastAdapter) {
        this.fastAdapter = fastAdapter;
    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    @Override
    public Item getAdapterItem(int position) {
        return items.get(position);
    }

    @SafeVarargs
    public final ItemAdapter<Item> add(Item... added) {
        int start = items.size();
        Collections.addAll(items, added);
        if (fastAdapter != null) {
            fastAdapter.notifyItemRangeInserted(preItemCount() + start, added.length);
        }
        return this;
    }

    /** Removes the item at a position in the FastAdapter. */
    public ItemAdapter<Item> remove(int position) {
        items.remove(position - preItemCount());
        if (fastAdapter != null) {
            fastAdapter.notifyItemRemoved(position);
        }
        return this;
    }

    public ItemAdapter<Item> clear() {
        int count = items.size();
        items.clear();
        if (fastAdapter != null) {
            fastAdapter.notifyItemRangeRemoved(preItemCount(), count);
        }
        return this;
    }

    /** Moves an item, by positions in the FastAdapter. */
    public ItemAdapter<Item> move(int fromPosition, int toPosition) {
        int pre = preItemCount();
        items.add(toPosition - pre, items.remove(fromPosition - pre));
        if (fastAdapter != null) {
            fastAdapter.notifyItemMoved(fromPosition, toPosition);
        }
        return this;
    }

    private int preItemCount() {
        return fastAdapter == null ? 0 : fastAdapter.getPreItemCount(this);
    }
}
