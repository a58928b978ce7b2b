package com.velvotia.news.others;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * EndlessScrollListener that also hands the scrolled RecyclerView to onLoadMore.
 */
public abstract class EndlessRecyclerViewScrollListener extends EndlessScrollListener {

    private RecyclerView view;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Its users have no loading check of their own, so a drag does not ask again: only growth does.
     */
    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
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
