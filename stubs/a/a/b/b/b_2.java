// Stands in for Room's EntityDeletionOrUpdateAdapter (a.a.b.b.b_2): binds an entity into its DELETE/UPDATE and runs it.
package a.a.b.b;

import a.a.b.a.f_2;
import android.arch.persistence.room.RoomDatabase;

public abstract class b_2<T> {

    private final RoomDatabase database;

    public b_2(RoomDatabase database) {
        this.database = database;
    }

    // createQuery
    public abstract String c();

    // bind
    public abstract void a(f_2 statement, T entity);

    // handle: returns the number of rows changed.
    public final int a(T entity) {
        f_2 statement = database.compileStatement(c());
        try {
            a(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
