// Stand-in for android.arch.persistence.room.DatabaseConfiguration (Room 1.x): helper factory, context and file name.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

/**
 * Holds only the helper factory, context and name, unlike Room's configuration, which also carries
 * migrations, callbacks and the main-thread query setting.
 */
public class DatabaseConfiguration {

    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    public DatabaseConfiguration(SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, Context context, String name) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
    }
}
