// Stands in for SupportSQLiteOpenHelper (a.a.b.a.c_2) with its Callback, Configuration and Factory.
package a.a.b.a;

import android.content.Context;

public interface c_2 {

    // getWritableDatabase: opens the file on first use, running the callback.
    a.a.b.a.b_2 a();

    // Callback: told when the file is created, upgraded or opened.
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.a.b.a.b_2 db);

        public abstract void onUpgrade(a.a.b.a.b_2 db, int oldVersion, int newVersion);

        public void onOpen(a.a.b.a.b_2 db) {
        }
    }

    // Configuration: which file to open and whom to tell.
    final class b_2 {
        public final Context context;
        public final String name;
        public final c_2.a_2 callback;

        b_2(Context context, String name, c_2.a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static a_2 a(Context context) {
            return new a_2(context);
        }

        // Configuration.Builder
        public static class a_2 {
            private final Context context;
            private String name;
            private c_2.a_2 callback;

            a_2(Context context) {
                this.context = context;
            }

            public a_2 a(String name) {
                this.name = name;
                return this;
            }

            public a_2 a(c_2.a_2 callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }

    // Factory
    interface c_3 {
        c_2 a(b_2 configuration);
    }
}
