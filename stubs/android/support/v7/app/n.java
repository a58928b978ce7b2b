// Stand-in for the support library's AlertDialog under its shrunk name (v7.app.n), with Builder as n.a_2.
package android.support.v7.app;

import android.content.Context;

public class n extends AlertDialog {

    n(android.app.AlertDialog dialog) {
        super(dialog);
    }

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public n a() {
            return new n(builder.create());
        }
    }
}
