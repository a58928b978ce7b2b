// Stand-in for FastAdapter's AbstractItem: an item whose row is inflated from its layout resource.
package com.mikepenz.fastadapter.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.mikepenz.fastadapter.IItem;

public abstract class AbstractItem<Item extends IItem, VH extends RecyclerView.ViewHolder> implements IItem<VH> {
    public abstract int getLayoutRes();

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
    }

    /**
     * Empty in this stub; the library's AbstractItem sets the row's selected state when it binds.
     */
    @Override
    public void bindView(VH holder, List<Object> payloads) {
    }

    @Override
    public void unbindView(VH holder) {
    }
}
