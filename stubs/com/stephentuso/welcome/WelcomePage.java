// Stand-in for welcome-android's WelcomePage: one intro page with a background colour.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.View;

public abstract class WelcomePage<T extends WelcomePage<T>> {
    int backgroundColorRes;

    @SuppressWarnings("unchecked")
    public T background(int colorRes) {
        backgroundColorRes = colorRes;
        return (T) this;
    }

    abstract View createView(Context context);
}
