/*
 * Implements ContentDao on a Room database. Two SELECT methods turn cursor rows into Category or
 * FilterOption objects, and two insert methods hand lists to CategoryInsertAdapter or
 * SectionInsertAdapter inside a transaction. The adapters are built once in the constructor and
 * reused for every insert. The SELECTs use * and look columns up by name, so the names read here
 * must match the columns the adapters write.
 */
package com.velvotia.news.database;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.category.FilterOption;
import com.velvotia.news.database.converter.CategoryFieldsConverter;

import java.util.ArrayList;
import java.util.List;

public class ContentDaoImpl implements ContentDao {

  private final RoomDatabase db;

  private final EntityInsertionAdapter<Category> categoryInsert;

  private final EntityInsertionAdapter<FilterOption> sectionInsert;

  public ContentDaoImpl(RoomDatabase db) {
    this.db = db;
    this.categoryInsert = new CategoryInsertAdapter(this, db);
    this.sectionInsert = new SectionInsertAdapter(this, db);
  }

  @Override public List<FilterOption> getSections() {
    final String _sql = "SELECT * FROM sections ORDER BY sections.`order` ASC";
    // acquire takes a pooled query object with zero bind arguments; the release in finally returns
    // it to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, for example when these names and the schema drift apart.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
      // Sized by the row count so the list never grows; an empty table yields an empty list, never
      // null.
      final List<FilterOption> _result = new ArrayList<FilterOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterOption _item;
        _item = new FilterOption();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpId;
        // The id column goes into setSize, matching SectionInsertAdapter, which writes getSize
        // into id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setSize(_tmpId);
        final boolean _tmpEnabled;
        // enabled is stored as 0 or 1; any nonzero value reads back as true.
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
        _item.setEnabled(_tmpEnabled);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpImg;
        // img is read into setValue, the counterpart of getValue, which is bound to img on insert.
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setValue(_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This cleanup runs even when a column lookup throws, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All inserts run in one transaction; the commit (db.setTransactionSuccessful()) is reached only if every row succeeds,
   * otherwise ending the transaction in finally rolls back the whole batch.
   */
  @Override public void insertCategories(List<Category> categories) {
    db.beginTransaction();
    try {
      categoryInsert.insert(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertCategories; an empty list commits a transaction with
   * no rows.
   */
  @Override public void insertSections(List<FilterOption> sections) {
    db.beginTransaction();
    try {
      sectionInsert.insert(sections);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public List<Category> getAll() {
    // SQLite's default text comparison is case-sensitive, so "Zebra" sorts before "apple".
    final String _sql = "SELECT * FROM categories ORDER BY categories.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfCmb2 = _cursor.getColumnIndexOrThrow("cmb2");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaxonomy = _cursor.getColumnIndexOrThrow("taxonomy");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      // One Category per row; any string column may come back null, and the setters receive it
      // unchanged.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final int _tmpParent;
        _tmpParent = _cursor.getInt(_cursorIndexOfParent);
        _item.setParent(_tmpParent);
        // cmb2 is stored as JSON text and is turned back into an object by CategoryFieldsConverter,
        // mirroring CategoryInsertAdapter.
        _item.setFields(CategoryFieldsConverter.fromJson(_cursor.getString(_cursorIndexOfCmb2)));
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTaxonomy;
        _tmpTaxonomy = _cursor.getString(_cursorIndexOfTaxonomy);
        _item.setTaxonomy(_tmpTaxonomy);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in getSections, cleanup runs whether or not the mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }
}
