// Stands in for android.arch.persistence.room.EntityInsertionAdapter; the work is in a.a.b.b.c_2.
package android.arch.persistence.room;

import a.a.b.a.f_2;
import a.a.b.b.c_2;
import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends c_2<T> {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override
    public final String c() {
        return createQuery();
    }

    @Override
    public final void a(f_2 statement, T entity) {
        bind(statement, entity);
    }

    public final void insert(T entity) {
        a(entity);
    }
}
