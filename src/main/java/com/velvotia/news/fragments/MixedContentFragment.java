/*
 * Holds a swipe-to-refresh layout, filled by its view binding from the swipeToRefresh id, and a
 * page size of 6.
 */
package com.velvotia.news.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

public class MixedContentFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    private static final Integer pageSize = 6;

    public MixedContentFragment() {
    }
}
