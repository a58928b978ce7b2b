// Stands in for Room's RoomSQLiteQuery under its shrunk name (a.a.b.b.j).
package a.a.b.b;

import android.arch.persistence.room.RoomSQLiteQuery;

public class j extends RoomSQLiteQuery {

    private j(String sql, int argCount) {
        super(sql, argCount);
    }

    // acquire
    public static j a(String sql, int argCount) {
        return new j(sql, argCount);
    }

    // bindLong; indexes count from 1.
    public void a(int index, long value) {
        args[index - 1] = value;
    }

    // release
    public void b() {
        release();
    }
}
