// Stand-in for FastAdapter's ItemAdapter: a list of items that tells its FastAdapter about every change.
package b.c.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import b.c.a.e_2;
import b.c.a.f_2;

public class a_2<Item> implements f_2<Item> {
    private final List<Item> items = new ArrayList<>();
    private e_2<?> fastAdapter;

    /** items */
    public static <Item> a_2<Item> h() {
        return new a_2<>();
    }

    @Override
    public void setFastAdapter(e_2<?> fastAdapter) {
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

    /** add */
    @SafeVarargs
    public final a_2<Item> a(Item... added) {
        int start = items.size();
        Collections.addAll(items, added);
        if (fastAdapter != null) {
            fastAdapter.notifyItemRangeInserted(preItemCount() + start, added.length);
        }
        return this;
    }

    /** remove, by position in the FastAdapter */
    public a_2<Item> c(int position) {
        items.remove(position - preItemCount());
        if (fastAdapter != null) {
            fastAdapter.notifyItemRemoved(position);
        }
        return this;
    }

    /** clear */
    public a_2<Item> d() {
        int count = items.size();
        items.clear();
        if (fastAdapter != null) {
            fastAdapter.notifyItemRangeRemoved(preItemCount(), count);
        }
        return this;
    }

    /** clear */
    public a_2<Item> k() {
        return d();
    }

    /** Moves an item, by positions in the FastAdapter. */
    public a_2<Item> move(int fromPosition, int toPosition) {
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
