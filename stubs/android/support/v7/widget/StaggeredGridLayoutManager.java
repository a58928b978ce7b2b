// Stand-in for the support library's StaggeredGridLayoutManager (v7.widget); the app builds one but never attaches it.
package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stores its settings but never lays out children, unlike the support library's grid.
 */
public class StaggeredGridLayoutManager extends com.android.internal.widget.RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    public static final int GAP_HANDLING_NONE = 0;

    private final int spanCount;
    private final int orientation;
    private int gapStrategy;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    public void setGapStrategy(int gapStrategy) {
        this.gapStrategy = gapStrategy;
    }

    @Override
    public com.android.internal.widget.RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new com.android.internal.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
