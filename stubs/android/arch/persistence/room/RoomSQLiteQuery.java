// Stands in for android.arch.persistence.room.RoomSQLiteQuery: a query's SQL and its bound values.
package android.arch.persistence.room;

import java.util.Arrays;

public class RoomSQLiteQuery {

    final String sql;

    // Value of each ?, in order: Long or null.
    protected final Object[] args;

    protected RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    // Queries are not pooled; releasing drops the bound values.
    public void release() {
        Arrays.fill(args, null);
    }
}
