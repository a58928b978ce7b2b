// Stand-in for the support library's Fragment under its shrunk name (v4.app.n).
package android.support.v4.app;

public class n extends Fragment {
}
