// Stands in for Room's RoomDatabase under its shrunk name (a.a.b.b.g): base of the generated databases.
package a.a.b.b;

import a.a.b.a.b_2;
import a.a.b.a.c_2;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.List;

public abstract class g extends RoomDatabase {

    // mCallbacks
    public List<b_3> f;

    // mDatabase
    public b_2 a_5;

    private e_2 invalidationTracker;

    // createOpenHelper
    protected abstract c_2 a(a_2 configuration);

    // createInvalidationTracker
    protected abstract e_2 c();

    void init(a_2 configuration) {
        mOpenHelper = a(configuration);
        invalidationTracker = c();
    }

    // query
    public Cursor a(j q) {
        return query(q);
    }

    // beginTransaction
    public void b() {
        beginTransaction();
    }

    // setTransactionSuccessful
    public void i() {
        setTransactionSuccessful();
    }

    // endTransaction
    public void d() {
        endTransaction();
    }

    // internalInitInvalidationTracker
    public void a(b_2 db) {
        internalInitInvalidationTracker(db);
    }

    // RoomDatabase.Callback under its shrunk names.
    public abstract static class b_3 extends Callback {
        // onCreate
        public void a(b_2 db) {
            onCreate(db);
        }

        // onOpen
        public void b(b_2 db) {
            onOpen(db);
        }
    }
}
