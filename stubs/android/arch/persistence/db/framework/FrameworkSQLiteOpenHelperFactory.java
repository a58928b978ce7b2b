// Stands in for Room's framework bridge: SupportSQLite handed on to android.database.sqlite.
package android.arch.persistence.db.framework;

import a.a.b.a.b_2;
import a.a.b.a.c_2;
import a.a.b.a.f_2;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteOpenHelperFactory implements c_2.c_3 {

    @Override
    public c_2 a(c_2.b_2 configuration) {
        return new Helper(configuration);
    }

    static final class Helper extends SQLiteOpenHelper implements c_2 {
        private final c_2.a_2 callback;
        private Database wrapped;

        Helper(c_2.b_2 configuration) {
            super(configuration.context, configuration.name, null, configuration.callback.version);
            this.callback = configuration.callback;
        }

        @Override
        public a.a.b.a.b_2 a() {
            return wrap(getWritableDatabase());
        }

        private synchronized Database wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.db != db) {
                wrapped = new Database(db);
            }
            return wrapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }

    static final class Database implements b_2 {
        final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public Cursor query(String sql, final Object[] bindArgs) {
            return db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bind(query, bindArgs);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }

        private static void bind(SQLiteProgram program, Object[] args) {
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] == null) {
                    program.bindNull(i + 1);
                } else if (args[i] instanceof Long) {
                    program.bindLong(i + 1, (Long) args[i]);
                } else {
                    program.bindString(i + 1, args[i].toString());
                }
            }
        }

        @Override
        public f_2 compileStatement(String sql) {
            return new Statement(db.compileStatement(sql));
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }
    }

    static final class Statement implements f_2 {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
