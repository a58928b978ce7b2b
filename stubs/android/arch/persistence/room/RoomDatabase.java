// Stand-in for android.arch.persistence.room.RoomDatabase (Room 1.x): base of the generated databases; transactions and queries on the open helper.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

public abstract class RoomDatabase {

    public List<Callback> mCallbacks;

    public volatile SupportSQLiteDatabase mDatabase;

    private SupportSQLiteOpenHelper mOpenHelper;

    private InvalidationTracker mInvalidationTracker;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mInvalidationTracker = createInvalidationTracker();
    }

    public void beginTransaction() {
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    // Commits when marked successful, else rolls back.
    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Runs on whatever thread calls it, unlike Room, which throws when a query is made on the main
     * thread unless the builder allowed it.
     */
    public Cursor query(RoomSQLiteQuery query) {
        return mOpenHelper.getWritableDatabase().query(query.sql, query.args);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    // Nothing observes table changes in this app, so there is nothing to set up.
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    // Builds a database by creating its generated <Class>_Impl.
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
            db.init(new DatabaseConfiguration(new FrameworkSQLiteOpenHelperFactory(), context, name));
            return db;
        }
    }
}
