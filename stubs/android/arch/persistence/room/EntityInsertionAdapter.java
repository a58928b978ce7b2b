// Stand-in for android.arch.persistence.room.EntityInsertionAdapter (Room 1.x): binds entities into its INSERT and runs it.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.Collections;

public abstract class EntityInsertionAdapter<T> {

    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    // The caller holds the transaction.
    public final void insert(T entity) {
        insert(Collections.singletonList(entity));
    }

    public final void insert(T[] entities) {
        insert(Arrays.asList(entities));
    }

    public final void insert(Iterable<? extends T> entities) {
        // Compiles a fresh statement on every call and closes it, unlike Room, which reuses one
        // statement per adapter.
        SupportSQLiteStatement statement = database.compileStatement(createQuery());
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }
}
