// Stand-in for Crashlytics: logs through android.util.Log.
package com.crashlytics.android;

import android.util.Log;

public class a_2 {
    public static void a(String message) {
        Log.w("Crashlytics", String.valueOf(message));
    }
}
