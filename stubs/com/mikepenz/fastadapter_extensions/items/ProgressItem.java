// Stand-in for FastAdapter's ProgressItem: a row showing a spinning progress bar.
package com.mikepenz.fastadapter_extensions.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mikepenz.fastadapter.items.AbstractItem;

public class ProgressItem extends AbstractItem<ProgressItem, ProgressItem.ProgressViewHolder> {
    /**
     * The library's ProgressItem takes its type from a resource id, where this stub uses a fixed
     * constant.
     */
    private static final int TYPE = 0x1f0a0001;
    private boolean enabled = true;

    /** A disabled item ignores clicks. */
    public ProgressItem withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    /** No layout: the row is built in createView. */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The library's ProgressItem inflates its own layout around the bar, where this stub's
        // whole row is a bare indeterminate ProgressBar.
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        return progressBar;
    }

    @Override
    public ProgressViewHolder getViewHolder(View v) {
        return new ProgressViewHolder(v);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View view) {
            super(view);
        }
    }
}
