/*
 * Finds the swipeToRefresh view in the given root and stores it as the fragment's
 * swipeRefreshLayout. The lookup throws, naming that field, if the view is absent or is not a
 * SwipeRefreshLayout.
 */
package com.velvotia.news.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class MixedContentFragment_ViewBinding implements Unbinder {
    private MixedContentFragment target;

    public MixedContentFragment_ViewBinding(MixedContentFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }
}
