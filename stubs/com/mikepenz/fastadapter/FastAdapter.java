// Stand-in for FastAdapter: a RecyclerView adapter showing the items of its item adapters one after another.
package com.mikepenz.fastadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.OnClickListener;

/**
 * This adapter never turns on stable ids and does not override getItemId, so RecyclerView sees
 * NO_ID for every row, while FastAdapter turns stable ids on and uses each item's identifier.
 */
public class FastAdapter<Item extends IItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<IAdapter<Item>> adapters = new ArrayList<>();
    private final List<ClickEventHook<Item>> eventHooks = new ArrayList<>();
    private final Map<RecyclerView.ViewHolder, Item> boundItems = new HashMap<>();
    private OnClickListener<Item> onClickListener;

    public static <Item extends IItem> FastAdapter<Item> with(IAdapter<Item> adapter) {
        FastAdapter<Item> fastAdapter = new FastAdapter<>();
        fastAdapter.addAdapter(0, adapter);
        return fastAdapter;
    }

    public FastAdapter<Item> addAdapter(int index, IAdapter<Item> adapter) {
        adapters.add(index, adapter);
        adapter.setFastAdapter(this);
        notifyDataSetChanged();
        return this;
    }

    /** No item here shows a selected state, so selection is not tracked. */
    public FastAdapter<Item> withSelectable(boolean selectable) {
        return this;
    }

    /** The listener is called on a click on a row of an enabled item. */
    public FastAdapter<Item> withOnClickListener(OnClickListener<Item> listener) {
        onClickListener = listener;
        return this;
    }

    public FastAdapter<Item> withEventHook(ClickEventHook<Item> hook) {
        eventHooks.add(hook);
        return this;
    }

    /** The number of items in the adapters before the given one. */
    public int getPreItemCount(IAdapter<?> adapter) {
        int count = 0;
        for (IAdapter<Item> a : adapters) {
            if (a == adapter) {
                break;
            }
            count += a.getAdapterItemCount();
        }
        return count;
    }

    private IAdapter<Item> getAdapter(int position) {
        for (IAdapter<Item> adapter : adapters) {
            if (position < adapter.getAdapterItemCount()) {
                return adapter;
            }
            position -= adapter.getAdapterItemCount();
        }
        return null;
    }

    private Item getItem(int position) {
        IAdapter<Item> adapter = getAdapter(position);
        return adapter == null ? null : adapter.getAdapterItem(position - getPreItemCount(adapter));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (IAdapter<Item> adapter : adapters) {
            count += adapter.getAdapterItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Item prototype = null;
        for (int i = 0; prototype == null; i++) {
            if (getItem(i).getType() == viewType) {
                prototype = getItem(i);
            }
        }
        final RecyclerView.ViewHolder holder =
                (RecyclerView.ViewHolder) prototype.getViewHolder(prototype.createView(parent.getContext(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onClickListener != null && position != RecyclerView.NO_POSITION && getItem(position).isEnabled()) {
                    onClickListener.onClick(v, getAdapter(position), getItem(position), position);
                }
            }
        });
        for (final ClickEventHook<Item> hook : eventHooks) {
            View view = hook.onBind(holder);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            hook.onClick(v, position, FastAdapter.this, getItem(position));
                        }
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        item.bindView(holder, payloads);
        if (holder instanceof ViewHolder) {
            ((ViewHolder<Item>) holder).bindView(item, payloads);
        }
        boundItems.put(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Item item = boundItems.remove(holder);
        if (item != null) {
            item.unbindView(holder);
            if (holder instanceof ViewHolder) {
                ((ViewHolder<Item>) holder).unbindView(item);
            }
        }
    }

    /** A row holder that binds itself from its item. */
    public abstract static class ViewHolder<Item extends IItem> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindView(Item item, List<Object> payloads);

        public abstract void unbindView(Item item);
    }
}
