// Stand-in for the support library's ItemTouchHelper (v7.widget.a.h), built on android-all's internal one.
package android.support.v7.widget.a;

import android.support.v7.widget.RecyclerView;

public class h extends com.android.internal.widget.helper.ItemTouchHelper {

    public h(Callback callback) {
        super(callback);
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
