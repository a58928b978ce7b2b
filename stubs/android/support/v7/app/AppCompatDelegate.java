// Stand-in for the support library's AppCompatDelegate (v7.app): the default night mode, applied to activities created after it is set.
package android.support.v7.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    static int nightMode;

    public static void setDefaultNightMode(int mode) {
        nightMode = mode;
    }
}
