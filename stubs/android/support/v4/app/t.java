// Stand-in for the support library's FragmentManager under its shrunk name (v4.app.t).
package android.support.v4.app;

public class t extends FragmentManager {

    t(android.app.FragmentManager manager) {
        super(manager);
    }

    public H a() {
        return new H(manager.beginTransaction());
    }
}
