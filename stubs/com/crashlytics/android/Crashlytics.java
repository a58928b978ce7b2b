// Stand-in for Crashlytics: logs through android.util.Log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(String message) {
        Log.w("Crashlytics", String.valueOf(message));
    }
}
