// Stand-in for the support library's AppCompatDelegate under its shrunk name (v7.app.q).
package android.support.v7.app;

public abstract class q extends AppCompatDelegate {
}
