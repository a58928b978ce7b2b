// Stand-in for FastAdapter's EndlessRecyclerOnScrollListener: calls a(page) once the list shows its last item, then waits for more items before calling again.
package b.c.b.c;

import android.support.v7.widget.RecyclerView;

public abstract class a_2 extends RecyclerView.OnScrollListener {
    private int previousTotal;
    private boolean loading = true;
    private int currentPage;

    /** onLoadMore */
    public abstract void a(int currentPage);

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
            a(currentPage);
            loading = true;
        }
    }
}
