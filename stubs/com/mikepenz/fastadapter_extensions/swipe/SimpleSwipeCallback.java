// Stand-in for FastAdapter's SimpleSwipeCallback, of which only its listener type is used.
package com.mikepenz.fastadapter_extensions.swipe;

public final class SimpleSwipeCallback {
    private SimpleSwipeCallback() {
    }

    /** Told when a row was swiped away. */
    public interface ItemSwipeCallback {
        void itemSwiped(int position, int direction);
    }
}
