// Stand-in for FastAdapter's IAdapter: a run of items shown by a FastAdapter.
package com.mikepenz.fastadapter;

public interface IAdapter<Item> {
    void setFastAdapter(FastAdapter<?> fastAdapter);

    int getAdapterItemCount();

    Item getAdapterItem(int position);
}
