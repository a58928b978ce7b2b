// Stands in for android.arch.persistence.room.RoomOpenHelper; only its Delegate is named, the work is in a.a.b.b.i.
package android.arch.persistence.room;

import a.a.b.a.b_2;
import a.a.b.b.i;
import android.arch.persistence.db.SupportSQLiteDatabase;

public class RoomOpenHelper {

    public abstract static class Delegate extends i.a_2 {

        public Delegate(int version) {
            super(version);
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        protected abstract void validateMigration(SupportSQLiteDatabase db);

        @Override
        public final void a(b_2 db) {
            createAllTables(db);
        }

        @Override
        public final void b(b_2 db) {
            dropAllTables(db);
        }

        @Override
        protected final void c(b_2 db) {
            onCreate(db);
        }

        @Override
        public final void d(b_2 db) {
            onOpen(db);
        }

        @Override
        protected final void e(b_2 db) {
            validateMigration(db);
        }
    }
}
