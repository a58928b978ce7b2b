/*
 * ButterKnife binding for OfflinePosts. The constructor looks up the list, the swipe-refresh
 * layout and the toolbar by id in the inflated view and stores them in the activity's fields. A
 * missing id or a view of another type throws an exception that names the field.
 */
package com.velvotia.news;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OfflinePosts_ViewBinding implements Unbinder {
    private OfflinePosts target;

    public OfflinePosts_ViewBinding(OfflinePosts target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.offlineRecyclerView, "field 'recyclerView'", RecyclerView
                .class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.offlineSwipeToRefresh,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarOffline, "field 'toolbar'", Toolbar.class);
    }
}
