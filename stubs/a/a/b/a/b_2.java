// Stands in for SupportSQLiteDatabase under its shrunk name (a.a.b.a.b_2).
package a.a.b.a;

import android.arch.persistence.db.SupportSQLiteDatabase;

public interface b_2 extends SupportSQLiteDatabase {

    // execSQL
    default void b(String sql) {
        execSQL(sql);
    }

    @Override
    f_2 compileStatement(String sql);
}
