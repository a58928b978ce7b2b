// Stands in for Room's TableInfo under its shrunk name (a.a.b.b.b.a_2); the work is in TableInfo.
package a.a.b.b.b;

import android.arch.persistence.room.util.TableInfo;

import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 extends TableInfo {

    public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        super(name, (Map) columns, (Set) foreignKeys, (Set) indices);
    }

    // read
    public static a_2 a(a.a.b.a.b_2 db, String table) {
        TableInfo info = read(db, table);
        return new a_2(info.name, (Map) info.columns, (Set) info.foreignKeys, (Set) info.indices);
    }

    // Column
    public static class a_3 extends Column {
        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            super(name, type, notNull, primaryKeyPosition);
        }
    }

    // ForeignKey
    public static class b_2 extends ForeignKey {
    }

    // Index
    public static class d_2 extends Index {
    }
}
