// Stand-in for android.arch.persistence.room.InvalidationTracker (Room 1.x); nothing in the app observes tables, so it tracks nothing.
package android.arch.persistence.room;

public class InvalidationTracker {

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
    }
}
