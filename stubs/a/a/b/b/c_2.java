// Stands in for Room's EntityInsertionAdapter (a.a.b.b.c_2): binds entities into its INSERT and runs it.
package a.a.b.b;

import a.a.b.a.f_2;
import android.arch.persistence.room.RoomDatabase;

public abstract class c_2<T> {

    private final RoomDatabase database;

    public c_2(RoomDatabase database) {
        this.database = database;
    }

    // createQuery
    public abstract String c();

    // bind
    public abstract void a(f_2 statement, T entity);

    // The caller holds the transaction.
    public final void a(T entity) {
        f_2 statement = database.compileStatement(c());
        try {
            a(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public final void a(T[] entities) {
        f_2 statement = database.compileStatement(c());
        try {
            for (T entity : entities) {
                a(statement, entity);
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }

    public final void a(Iterable<? extends T> entities) {
        f_2 statement = database.compileStatement(c());
        try {
            for (T entity : entities) {
                a(statement, entity);
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }
}
