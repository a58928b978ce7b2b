// Stand-in for the support library's ContextCompat (v4.content).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int colorResource) {
        return context.getColor(colorResource);
    }
}
