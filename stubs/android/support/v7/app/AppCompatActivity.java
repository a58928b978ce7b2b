// Stand-in for the support library's AppCompatActivity (v7.app), built on android.app.Activity with a Toolbar as action bar.
package android.support.v7.app;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;

public class AppCompatActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (AppCompatDelegate.nightMode != 0) {
            Configuration config = new Configuration();
            config.fontScale = 0;
            config.uiMode = AppCompatDelegate.nightMode == AppCompatDelegate.MODE_NIGHT_YES
                    ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(config);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // A theme that already gives the window an action bar keeps it; the toolbar is then a plain view.
        if (!getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            setActionBar(toolbar);
        }
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
