// Stand-in for FastAdapter's ItemTouchCallback: told when a dragged row moves and when it is dropped.
package b.c.b.a;

public interface b_2 {
    /** itemTouchOnMove: returns true when the move was done. */
    boolean b(int oldPosition, int newPosition);

    /** itemTouchDropped */
    void a(int oldPosition, int newPosition);
}
