// Stands in for Glide (b.a.a.c_2): gives the request manager for a context.
package b.a.a;

import android.content.Context;

public class c_2 {

    // with(Context)
    public static o b(Context context) {
        return new o(context);
    }

    // with(Activity)
    public static o a(Context activity) {
        return new o(activity);
    }
}
