// Stand-in for FastAdapter's DragDropUtil: moves a dragged item within its item adapter.
package b.c.b.e;

public final class a_2 {
    private a_2() {
    }

    /** onMove */
    public static void a(b.c.a.a.a_2 itemAdapter, int oldPosition, int newPosition) {
        itemAdapter.move(oldPosition, newPosition);
    }
}
