/*
 * Looks up the media grid's four views by id in the inflated root and assigns them to the
 * fragment's fields. Utils.findRequiredViewAsType throws when an id is missing or the view has
 * another type, naming the quoted field in the message.
 */
package com.velvotia.news.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class MediaGridFragment_ViewBinding implements Unbinder {
    private MediaGridFragment target;

    /**
     * This must run on the fragment's inflated view before anything reads those fields.
     */
    public MediaGridFragment_ViewBinding(MediaGridFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mediaGrid, "field 'recyclerView'", RecyclerView.class);
        target.noPostsLayout = Utils.findRequiredViewAsType(source, R.id.noPostsFound, "field 'noPostsLayout'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mediaSwipeToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }
}
