// Stand-in for FastAdapter's IAdapter: a run of items shown by a FastAdapter.
package b.c.a;

public interface f_2<Item> {
    void setFastAdapter(e_2<?> fastAdapter);

    int getAdapterItemCount();

    Item getAdapterItem(int position);
}
