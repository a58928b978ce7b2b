/*
 * Supplies the Room open-helper hooks for the database that holds the categories and sections
 * tables. These hooks create and drop both tables, pass create and open events on to the callbacks
 * registered on CategoryDatabase_Impl, and check after a migration that the tables on disk match
 * the expected columns. onOpen also hands the opened connection to the database object and starts
 * its invalidation tracker, so that object has a live connection only after onOpen has run. The
 * version given to the constructor is the schema version this delegate reports to RoomOpenHelper.
 */
package com.velvotia.news.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

class CategoryDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The database object whose mCallbacks list, mDatabase field and invalidation tracker these
     * hooks read and set.
     */
    final CategoryDatabase_Impl database;

    CategoryDatabaseCallback(CategoryDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by id alone, with no AUTOINCREMENT, so every row needs an id supplied by
        // the caller. IF NOT EXISTS makes the statement harmless when the table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`parent` INTEGER NOT NULL, `cmb2` TEXT, `count` INTEGER NOT NULL, `link` TEXT, `name` TEXT, `description` TEXT, `id` INTEGER NOT NULL, `taxonomy` TEXT, `slug` TEXT, PRIMARY KEY(`id`))");
        // `order` is backquoted because ORDER is an SQL keyword and would not parse as a bare
        // column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`name` TEXT, `id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `order` INTEGER NOT NULL, `img` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one identity-hash row, however many
        // times the tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + "e0d3ddbc63b6f4843b60b0bdfb2fc655" + "\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and room_master_table stays. Its hash row is
        // overwritten by the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, and then nothing is notified. The
        // size is read once, before the loop.
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before callbacks run, so both
        // of them find the open database already in place.
        this.database.mDatabase = _db;
        this.database.internalInitInvalidationTracker(_db);
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onOpen(_db);
            }
        }
    }

    // Compares the tables on disk with the expected entity schema.
    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag and a primary-key position. Here only
        // id has position 1, which makes it the sole key column. The map capacity of 9 matches the
        // nine columns.
        HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<>(9);
        _columnsCategories.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0));
        _columnsCategories.put("cmb2", new TableInfo.Column("cmb2", "TEXT", false, 0));
        _columnsCategories.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsCategories.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("taxonomy", new TableInfo.Column("taxonomy", "TEXT", false, 0));
        _columnsCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesCategories = new HashSet<>(0);
        TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        TableInfo _existingCategories = TableInfo.read(_db, "categories");
        // TableInfo.equals compares columns, foreign keys and indices. Any mismatch, such as a
        // nullable parent column, throws with both descriptions and stops the database from
        // opening.
        if (!_infoCategories.equals(_existingCategories)) {
            throw new IllegalStateException("Migration didn't properly handle categories(com.velvotia.news.models.category.Category).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories);
        }
        // The sections table is checked the same way. Its id is the only key column, and enabled
        // and order must be NOT NULL integers.
        HashMap<String, TableInfo.Column> _columnsSections = new HashMap<>(5);
        _columnsSections.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSections.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSections.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0));
        _columnsSections.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsSections.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesSections = new HashSet<>(0);
        TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        TableInfo _existingSections = TableInfo.read(_db, "sections");
        if (!_infoSections.equals(_existingSections)) {
            throw new IllegalStateException("Migration didn't properly handle sections(com.velvotia.news.models.category.Sections).\n Expected:\n" + _infoSections + "\n Found:\n" + _existingSections);
        }
    }
}
