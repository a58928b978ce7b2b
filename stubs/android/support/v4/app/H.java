// Stand-in for the support library's FragmentTransaction under its shrunk name (v4.app.H).
package android.support.v4.app;

public class H extends FragmentTransaction {

    H(android.app.FragmentTransaction transaction) {
        super(transaction);
    }
}
