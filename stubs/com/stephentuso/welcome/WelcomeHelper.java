// Stand-in for welcome-android's WelcomeHelper: starts the intro activity for a result, once per saved state, never once completed.
package com.stephentuso.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WelcomeHelper {
    private static final String KEY_SHOWN = "com.stephentuso.welcome.welcome_screen_started";
    static final String PREFS = "com.stephentuso.welcome";

    private final Activity activity;
    private final Class<? extends WelcomeActivity> activityClass;
    private boolean shown;

    public WelcomeHelper(Activity activity, Class<? extends WelcomeActivity> activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    /** Starts the intro, but not again when savedInstanceState says it was already started; false when completed before. */
    public boolean show(Bundle savedInstanceState, int requestCode) {
        if (activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).getBoolean(activityClass.getName(), false)) {
            return false;
        }
        shown = savedInstanceState != null && savedInstanceState.getBoolean(KEY_SHOWN, false);
        if (!shown) {
            activity.startActivityForResult(new Intent(activity, activityClass), requestCode);
            shown = true;
        }
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SHOWN, shown);
    }
}
