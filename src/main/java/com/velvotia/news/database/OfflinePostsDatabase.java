/*
 * Room database base type declaring no DAOs or accessors.
 */
package com.velvotia.news.database;

import android.arch.persistence.room.RoomDatabase;

public abstract class OfflinePostsDatabase extends RoomDatabase {
}
