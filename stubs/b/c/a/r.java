// Stand-in for FastAdapter's IItem: a list item that makes, holds and binds its own row view.
package b.c.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface r<VH extends RecyclerView.ViewHolder> {
    /** The view type; items of one type share one row layout. */
    int getType();

    View createView(Context context, ViewGroup parent);

    /** getViewHolder */
    VH a(View v);

    /** bindView */
    void a(VH holder, List<Object> payloads);

    /** unbindView */
    void b(VH holder);

    default boolean isEnabled() {
        return true;
    }
}
