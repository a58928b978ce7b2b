// Stand-in for FastAdapter: a RecyclerView adapter showing the items of its item adapters one after another.
package b.c.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.c.a.d.h;

public class e_2<Item extends r> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<f_2<Item>> adapters = new ArrayList<>();
    private final List<b.c.a.d.a_2<Item>> eventHooks = new ArrayList<>();
    private final Map<RecyclerView.ViewHolder, Item> boundItems = new HashMap<>();
    private h<Item> onClickListener;

    /** with(adapter) */
    public static <Item extends r> e_2<Item> a(f_2<Item> adapter) {
        e_2<Item> fastAdapter = new e_2<>();
        fastAdapter.a(0, adapter);
        return fastAdapter;
    }

    /** addAdapter */
    public e_2<Item> a(int index, f_2<Item> adapter) {
        adapters.add(index, adapter);
        adapter.setFastAdapter(this);
        notifyDataSetChanged();
        return this;
    }

    /** withSelectable: no item here shows a selected state, so selection is not tracked. */
    public e_2<Item> b(boolean selectable) {
        return this;
    }

    /** withOnClickListener: called on a click on a row of an enabled item. */
    public e_2<Item> a(h<Item> listener) {
        onClickListener = listener;
        return this;
    }

    /** withEventHook */
    public e_2<Item> a(b.c.a.d.a_2<Item> hook) {
        eventHooks.add(hook);
        return this;
    }

    /** The number of items in the adapters before the given one. */
    public int getPreItemCount(f_2<?> adapter) {
        int count = 0;
        for (f_2<Item> a : adapters) {
            if (a == adapter) {
                break;
            }
            count += a.getAdapterItemCount();
        }
        return count;
    }

    private f_2<Item> getAdapter(int position) {
        for (f_2<Item> adapter : adapters) {
            if (position < adapter.getAdapterItemCount()) {
                return adapter;
            }
            position -= adapter.getAdapterItemCount();
        }
        return null;
    }

    private Item getItem(int position) {
        f_2<Item> adapter = getAdapter(position);
        return adapter == null ? null : adapter.getAdapterItem(position - getPreItemCount(adapter));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (f_2<Item> adapter : adapters) {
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
                (RecyclerView.ViewHolder) prototype.a(prototype.createView(parent.getContext(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onClickListener != null && position != RecyclerView.NO_POSITION && getItem(position).isEnabled()) {
                    onClickListener.a(v, getAdapter(position), getItem(position), position);
                }
            }
        });
        for (final b.c.a.d.a_2<Item> hook : eventHooks) {
            View view = hook.a(holder);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            hook.a(v, position, e_2.this, getItem(position));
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
        item.a(holder, payloads);
        if (holder instanceof b_2) {
            ((b_2<Item>) holder).a(item, payloads);
        }
        boundItems.put(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Item item = boundItems.remove(holder);
        if (item != null) {
            item.b(holder);
            if (holder instanceof b_2) {
                ((b_2<Item>) holder).d(item);
            }
        }
    }

    /** FastAdapter.ViewHolder: a row holder that binds itself from its item. */
    public abstract static class b_2<Item extends r> extends RecyclerView.ViewHolder {
        public b_2(View itemView) {
            super(itemView);
        }

        /** bindView */
        public abstract void a(Item item, List<Object> payloads);

        /** unbindView */
        public abstract void d(Item item);
    }
}
