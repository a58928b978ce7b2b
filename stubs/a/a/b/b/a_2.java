// Stands in for Room's DatabaseConfiguration (a.a.b.b.a_2): helper factory, context and file name.
package a.a.b.b;

import a.a.b.a.c_2;
import android.content.Context;

public class a_2 {

    public final c_2.c_3 a;
    public final Context b;
    public final String c;

    public a_2(c_2.c_3 factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
