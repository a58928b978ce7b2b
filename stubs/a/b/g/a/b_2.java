// Stands in for the support library's ContextCompat (a.b.g.a.b_2).
package a.b.g.a;

import android.content.Context;

public class b_2 {

    // getColor
    public static int a(Context context, int colorResource) {
        return context.getColor(colorResource);
    }
}
