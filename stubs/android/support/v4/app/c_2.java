// Stand-in for the support library's ActivityOptionsCompat (v4.app.c_2), handing on to android.app.ActivityOptions.
package android.support.v4.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class c_2 {
    private final ActivityOptions options;

    private c_2(ActivityOptions options) {
        this.options = options;
    }

    public static c_2 a(Activity activity, View sharedElement, String sharedElementName) {
        return new c_2(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public Bundle a() {
        return options.toBundle();
    }
}
