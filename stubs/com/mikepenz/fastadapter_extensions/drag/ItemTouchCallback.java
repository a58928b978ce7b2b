// Stand-in for FastAdapter's ItemTouchCallback: told when a dragged row moves and when it is dropped.
package com.mikepenz.fastadapter_extensions.drag;

public interface ItemTouchCallback {
    /** Returns true when the move was done. */
    boolean itemTouchOnMove(int oldPosition, int newPosition);

    void itemTouchDropped(int oldPosition, int newPosition);
}
