package com.velvotia.news.others;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * EndlessScrollListener that also hands the scrolled RecyclerView to onLoadMore.
 */
public abstract class EndlessScrollListener2 extends EndlessScrollListener {

    private RecyclerView view;

    public EndlessScrollListener2(LinearLayoutManager layoutManager) {
        super(layoutManager);
        askAgainOnDrag = false;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        this.view = view;
        super.onScrolled(view, dx, dy);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        onLoadMore(page, totalItemsCount, view);
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
