// Stand-in for android.arch.persistence.room.Room (Room 1.x): where a database's builder comes from.
package android.arch.persistence.room;

import android.content.Context;

public class Room {

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
