// Stands in for Room (a.a.b.b.f_2): builds a database by creating its generated <Class>_Impl.
package a.a.b.b;

import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;

public class f_2 {

    // databaseBuilder
    public static <T extends g> a_3<T> a(Context context, Class<T> klass, String name) {
        return new a_3<>(context, klass, name);
    }

    // RoomDatabase.Builder
    public static class a_3<T extends g> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        a_3(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        // build
        public T a() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
            db.init(new a_2(new FrameworkSQLiteOpenHelperFactory(), context, name));
            return db;
        }
    }
}
