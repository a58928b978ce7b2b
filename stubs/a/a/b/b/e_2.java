// Stands in for Room's InvalidationTracker (a.a.b.b.e_2); nothing in the app observes tables, so it tracks nothing.
package a.a.b.b;

import android.arch.persistence.room.RoomDatabase;

public class e_2 {

    public e_2(RoomDatabase database, String... tableNames) {
    }
}
