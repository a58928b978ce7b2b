// Stands in for Room's RoomOpenHelper (a.a.b.b.i): creates the tables, and on open checks the identity hash and the schema.
package a.a.b.b;

import a.a.b.a.b_2;
import a.a.b.a.c_2;
import android.database.Cursor;

public class i extends c_2.a_2 {

    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public i(a.a.b.b.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    // The app gives no migrations.
    @Override
    public void onUpgrade(b_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " is needed, but none is given.");
    }

    @Override
    public void onOpen(b_2 db) {
        checkIdentity(db);
        delegate.e(db);
        delegate.d(db);
    }

    private void checkIdentity(b_2 db) {
        Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new Object[] {"room_master_table"});
        try {
            if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                return;
            }
        } finally {
            cursor.close();
        }
        String hash = null;
        cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
        try {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: the stored identity hash "
                    + hash + " is not " + identityHash + ". A changed schema needs a new version number.");
        }
    }

    // RoomOpenHelper.Delegate under its shrunk names.
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        // createAllTables
        public abstract void a(b_2 db);

        // dropAllTables
        public abstract void b(b_2 db);

        // onCreate
        protected abstract void c(b_2 db);

        // onOpen
        public abstract void d(b_2 db);

        // validateMigration: checks the tables on disk against the entity schema.
        protected abstract void e(b_2 db);
    }
}
