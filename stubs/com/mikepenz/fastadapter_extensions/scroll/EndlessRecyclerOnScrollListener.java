// Stand-in for FastAdapter's EndlessRecyclerOnScrollListener: calls onLoadMore(page) once the list shows its last item, then waits for more items before calling again.
package com.mikepenz.fastadapter_extensions.scroll;

import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal;
    private boolean loading = true;
    private int currentPage;

    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        int children = layoutManager.getChildCount();
        if (!loading && children > 0
                && layoutManager.getPosition(layoutManager.getChildAt(children - 1)) >= total - 1) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }
}
