// Stand-in for Room's framework bridge: SupportSQLite handed on to android.database.sqlite.
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    static final class Helper implements SupportSQLiteOpenHelper {
        private final OpenHelper openHelper;

        Helper(SupportSQLiteOpenHelper.Configuration configuration) {
            this.openHelper = new OpenHelper(configuration);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return openHelper.wrap(openHelper.getWritableDatabase());
        }
    }

    static final class OpenHelper extends SQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Callback callback;
        private Database wrapped;

        OpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
            super(configuration.context, configuration.name, null, configuration.callback.version);
            this.callback = configuration.callback;
        }

        synchronized Database wrap(SQLiteDatabase db) {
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

    static final class Database implements SupportSQLiteDatabase {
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

        /**
         * Only null and Long get their own binding here, and every other value, a Double or a
         * byte[] included, is bound as its toString() text. Room's query binding instead keeps
         * integers, floating-point numbers and blobs as their own types.
         */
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
        public SupportSQLiteStatement compileStatement(String sql) {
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

    static final class Statement implements SupportSQLiteStatement {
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
