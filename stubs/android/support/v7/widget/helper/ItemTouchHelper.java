// Stand-in for the support library's ItemTouchHelper (v7.widget.helper), built on android-all's internal one.
package android.support.v7.widget.helper;

public class ItemTouchHelper extends com.android.internal.widget.helper.ItemTouchHelper {

    public ItemTouchHelper(Callback callback) {
        super(callback);
    }
}
