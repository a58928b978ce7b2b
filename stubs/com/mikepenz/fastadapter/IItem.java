// Stand-in for FastAdapter's IItem: a list item that makes, holds and binds its own row view.
package com.mikepenz.fastadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface IItem<VH extends RecyclerView.ViewHolder> {
    /** The view type; items of one type share one row layout. */
    int getType();

    View createView(Context context, ViewGroup parent);

    VH getViewHolder(View v);

    void bindView(VH holder, List<Object> payloads);

    void unbindView(VH holder);

    default boolean isEnabled() {
        return true;
    }
}
