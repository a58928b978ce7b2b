/*
 * Reads, inserts and deletes rows of the posts table, mapping each row to a WpPost object. The two
 * read methods run a raw SQL query and look up every column index once. They then copy each column
 * into the post, turning the JSON text columns back into objects through the converter classes and
 * wrapping the title text in a Title. Writes go through the two adapters built in the constructor,
 * each call wrapped in its own transaction on the same database handle. Each query's cursor is
 * closed and its statement released in a finally block, whatever the outcome.
 */
package com.velvotia.news.database;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.velvotia.news.database.converter.CategoryListConverter;
import com.velvotia.news.database.converter.ContentConverter;
import com.velvotia.news.database.converter.ExcerptConverter;
import com.velvotia.news.database.converter.FeaturedImageConverter;
import com.velvotia.news.database.converter.NextPostConverter;
import com.velvotia.news.database.converter.PreviousPostConverter;
import com.velvotia.news.database.converter.TitleConverter;
import com.velvotia.news.post.Category;
import com.velvotia.news.post.Content;
import com.velvotia.news.post.Excerpt;
import com.velvotia.news.post.FeaturedImage;
import com.velvotia.news.post.NextPost;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.post.PreviousPost;
import com.velvotia.news.post.Title;

import java.util.ArrayList;
import java.util.List;

public class PostDaoImpl implements PostDao {
  /**
   * Shared database handle; every query and transaction in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole array of posts; only insertAll uses it.
   */
  private final EntityInsertionAdapter __arrayInsertionAdapterOfPost;

  /**
   * Handles one post per call; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPost;

  /**
   * Both adapters are bound to the same database handle that the queries use.
   */
  public PostDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__arrayInsertionAdapterOfPost = new PostArrayInsertionAdapter(this, __db);
    this.__deletionAdapterOfPost = new PostDeletionAdapter(this, __db);
  }

  /**
   * Returns the post whose id matches, or null when no row does. Because id is the table's primary
   * key, at most one row can match, so only the first row is read.
   */
  @Override
  public WpPost getById(int id) {
    final String _sql = "SELECT * FROM posts where posts.id = ?";
    // acquire a query with one bind argument
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, so the single placeholder is position 1.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up once, before the cursor moves, and hold for every row. The names
      // must match the CREATE TABLE statement in the open helper delegate, or
      // getColumnIndexOrThrow throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCategoriesDetail = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfBetterFeaturedImage = _cursor.getColumnIndexOrThrow("better_featured_image");
      final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfNext = _cursor.getColumnIndexOrThrow("next");
      final int _cursorIndexOfPrevious = _cursor.getColumnIndexOrThrow("previous");
      // The tag column is read into the post's summary field.
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("tag");
      final WpPost _result;
      // On an empty result moveToFirst returns false, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new WpPost();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDate(_cursor.getString(_cursorIndexOfDate));

        // The title column holds plain rendered text, not JSON, so it is wrapped in a new Title
        // rather than parsed. A NULL column still yields a Title, whose rendered value is null.
        Title title = TitleConverter.fromText(_cursor.getString(_cursorIndexOfTitle));
        _result.setTitle(title);

        _result.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));

        // The categories, featured image, excerpt, content, next and previous columns hold Gson
        // JSON text. A NULL column gives a null object, because Gson returns null for null input.
        List<Category> categories = CategoryListConverter.fromJson(_cursor.getString(_cursorIndexOfCategoriesDetail));
        _result.setCategoriesDetail(categories);

        FeaturedImage featuredImage = FeaturedImageConverter.fromJson(_cursor.getString(_cursorIndexOfBetterFeaturedImage));
        _result.setBetterFeaturedImage(featuredImage);

        Excerpt excerpt = ExcerptConverter.fromJson(_cursor.getString(_cursorIndexOfExcerpt));
        _result.setExcerpt(excerpt);

        // comment_count is declared NOT NULL in the schema, so it is read as a plain int.
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));

        Content content = ContentConverter.fromJson(_cursor.getString(_cursorIndexOfContent));
        _result.setContent(content);

        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));

        NextPost next = NextPostConverter.fromJson(_cursor.getString(_cursorIndexOfNext));
        _result.setNext(next);

        PreviousPost previous = PreviousPostConverter.fromJson(_cursor.getString(_cursorIndexOfPrevious));
        _result.setPrevious(previous);

        String summary = _cursor.getString(_cursorIndexOfSummary);
        _result.setSummary(summary);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both on the normal path and when
      // mapping throws.
      _cursor.close();
      // release the query
      _statement.release();
    }
  }

  /**
   * Removes the given post through the deletion adapter inside a transaction; how the row is
   * matched is up to that adapter.
   */
  @Override
  public void delete(WpPost post) {
    // begin transaction, mark it successful, end it
    __db.beginTransaction();
    try {
      __deletionAdapterOfPost.handle(post);
      // Marking success before the finally block is what commits; if the adapter throws, endTransaction ends
      // the transaction without committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all the given posts in one transaction. If the adapter throws on any of them,
   * endTransaction runs without the success mark and none of the batch is committed.
   */
  @Override
  public void insertAll(WpPost... posts) {
    __db.beginTransaction();
    try {
      __arrayInsertionAdapterOfPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WpPost> getAll() {
    final String _sql = "SELECT * FROM posts";
    // Zero bind arguments, since this query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCategoriesDetail = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfBetterFeaturedImage = _cursor.getColumnIndexOrThrow("better_featured_image");
      final int _cursorIndexOfExcerpt = _cursor.getColumnIndexOrThrow("excerpt");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfNext = _cursor.getColumnIndexOrThrow("next");
      final int _cursorIndexOfPrevious = _cursor.getColumnIndexOrThrow("previous");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("tag");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<WpPost> _result = new ArrayList<WpPost>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, from the
      // first.
      while(_cursor.moveToNext()) {
        final WpPost _item;
        _item = new WpPost();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));

        // Same per-column mapping as getById; a change to one must be made in the other too.
        Title title = TitleConverter.fromText(_cursor.getString(_cursorIndexOfTitle));
        _item.setTitle(title);

        _item.setAuthorName(_cursor.getString(_cursorIndexOfAuthorName));
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        _item.setType(_cursor.getString(_cursorIndexOfType));

        List<Category> categories = CategoryListConverter.fromJson(_cursor.getString(_cursorIndexOfCategoriesDetail));
        _item.setCategoriesDetail(categories);

        FeaturedImage featuredImage = FeaturedImageConverter.fromJson(_cursor.getString(_cursorIndexOfBetterFeaturedImage));
        _item.setBetterFeaturedImage(featuredImage);

        Excerpt excerpt = ExcerptConverter.fromJson(_cursor.getString(_cursorIndexOfExcerpt));
        _item.setExcerpt(excerpt);

        _item.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));

        Content content = ContentConverter.fromJson(_cursor.getString(_cursorIndexOfContent));
        _item.setContent(content);

        _item.setSlug(_cursor.getString(_cursorIndexOfSlug));

        NextPost next = NextPostConverter.fromJson(_cursor.getString(_cursorIndexOfNext));
        _item.setNext(next);

        PreviousPost previous = PreviousPostConverter.fromJson(_cursor.getString(_cursorIndexOfPrevious));
        _item.setPrevious(previous);

        String summary = _cursor.getString(_cursorIndexOfSummary);
        _item.setSummary(summary);

        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
