// Stand-in for FastAdapter's SimpleSwipeCallback, of which only its listener type is used.
package b.c.b.d;

public final class b_2 {
    private b_2() {
    }

    /** ItemSwipeCallback: told when a row was swiped away. */
    public interface a_2 {
        /** itemSwiped */
        void c(int position, int direction);
    }
}
