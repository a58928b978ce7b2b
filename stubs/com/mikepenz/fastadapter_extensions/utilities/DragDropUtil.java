// Stand-in for FastAdapter's DragDropUtil: moves a dragged item within its item adapter.
package com.mikepenz.fastadapter_extensions.utilities;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

public final class DragDropUtil {
    private DragDropUtil() {
    }

    public static void onMove(ItemAdapter itemAdapter, int oldPosition, int newPosition) {
        itemAdapter.move(oldPosition, newPosition);
    }
}
