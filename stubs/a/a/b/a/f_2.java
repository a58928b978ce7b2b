// Stands in for SupportSQLiteStatement under its shrunk name (a.a.b.a.f_2).
package a.a.b.a;

import android.arch.persistence.db.SupportSQLiteStatement;

public interface f_2 extends SupportSQLiteStatement {

    // bindNull
    default void a(int index) {
        bindNull(index);
    }

    // bindLong
    default void a(int index, long value) {
        bindLong(index, value);
    }

    // bindString
    default void a(int index, String value) {
        bindString(index, value);
    }
}
