// Stand-in for android.arch.persistence.db.SupportSQLiteDatabase (Room 1.x): an open SQLite database.
package android.arch.persistence.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {

    void execSQL(String sql);

    // Runs sql with its ? bound in order to the values (Long, String or null).
    Cursor query(String sql, Object[] bindArgs);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
