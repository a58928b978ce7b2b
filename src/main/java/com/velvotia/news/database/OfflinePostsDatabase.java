package com.velvotia.news.database;

import a.a.b.b.g;

/**
 * Declares no DAO accessor, so the posts table is reachable only through the raw database.
 */
public abstract class OfflinePostsDatabase extends g {
}
