// Stands in for android.arch.persistence.room.RoomDatabase (Room 1.x): transactions and queries on the open helper.
package android.arch.persistence.room;

import a.a.b.a.c_2;
import a.a.b.a.f_2;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import java.util.List;

public abstract class RoomDatabase {

    public List<Callback> mCallbacks;

    public volatile SupportSQLiteDatabase mDatabase;

    protected c_2 mOpenHelper;

    public void beginTransaction() {
        mOpenHelper.a().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.a().setTransactionSuccessful();
    }

    // Commits when marked successful, else rolls back.
    public void endTransaction() {
        mOpenHelper.a().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query) {
        return mOpenHelper.a().query(query.sql, query.args);
    }

    public f_2 compileStatement(String sql) {
        return mOpenHelper.a().compileStatement(sql);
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
}
