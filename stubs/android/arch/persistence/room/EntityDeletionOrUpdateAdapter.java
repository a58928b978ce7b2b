// Stands in for android.arch.persistence.room.EntityDeletionOrUpdateAdapter; the work is in a.a.b.b.b_2.
package android.arch.persistence.room;

import a.a.b.a.f_2;
import a.a.b.b.b_2;
import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends b_2<T> {

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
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

    public final int handle(T entity) {
        return a(entity);
    }
}
