// Stand-in for android.arch.persistence.room.RoomSQLiteQuery (Room 1.x): a query's SQL and its bound values.
package android.arch.persistence.room;

import java.util.Arrays;

public class RoomSQLiteQuery {

    final String sql;

    // Value of each ?, in order: Long or null.
    final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    // Indexes count from 1.
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    // Queries are not pooled; releasing drops the bound values.
    public void release() {
        Arrays.fill(args, null);
    }
}
