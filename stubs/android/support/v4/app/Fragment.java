// Stand-in for the support library's Fragment (v4.app), built on android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
