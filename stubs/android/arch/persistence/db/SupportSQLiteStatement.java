// Stand-in for android.arch.persistence.db.SupportSQLiteStatement (Room 1.x): a compiled statement.
package android.arch.persistence.db;

public interface SupportSQLiteStatement {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    long executeInsert();

    int executeUpdateDelete();

    void close();
}
