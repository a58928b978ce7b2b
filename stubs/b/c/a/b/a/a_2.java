// Stand-in for FastAdapter's FastItemAdapter: a FastAdapter with its own item adapter first.
package b.c.a.b.a;

import android.os.Bundle;

import b.c.a.e_2;
import b.c.a.r;

public class a_2<Item extends r> extends e_2<Item> {
    private final b.c.a.a.a_2<Item> itemAdapter = new b.c.a.a.a_2<>();

    public a_2() {
        a(0, itemAdapter);
    }

    /** withSavedInstanceState: there is no selection to restore. */
    public a_2<Item> a(Bundle savedInstanceState) {
        return this;
    }

    /** add */
    public a_2<Item> b(Item item) {
        itemAdapter.a(item);
        return this;
    }

    /** clear */
    public a_2<Item> k() {
        itemAdapter.k();
        return this;
    }
}
