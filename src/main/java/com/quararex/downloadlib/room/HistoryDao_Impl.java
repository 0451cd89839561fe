/*
 * Implements HistoryDao over t_history with Room's statement adapters. The constructor builds
 * three adapters once; insert, delete and update each hand an entity to one of them inside a
 * transaction, and the adapter binds the entity's fields to its SQL placeholders by position. Both
 * queries take a pooled RoomSQLiteQuery, walk the cursor into new HistoryInfo objects, and release
 * the cursor and statement in a finally block even when mapping throws.
 */
package com.quararex.downloadlib.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quararex.downloadlib.room.data.HistoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps HistoryInfo to t_history. As in t_favor, id is the last column.
 */
@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its statement is compiled once and rebound per entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryInfo;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryInfo = new EntityInsertionAdapter<HistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new HistoryInfo left at id 0 gets the next id
        // from SQLite, while a nonzero id is inserted as given; OR ABORT makes a clash on an
        // existing id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `t_history`(`movie_data`,`urlMd5`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        // Each nullable String needs an explicit bindNull, because the statement keeps earlier
        // bindings between uses.
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        if (value.getUrlMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlMd5());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so an entity with a stale or zero id deletes nothing.
        return "DELETE FROM `t_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never moves
        // a row to another key.
        return "UPDATE OR ABORT `t_history` SET `movie_data` = ?,`urlMd5` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        if (value.getUrlMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlMd5());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final HistoryInfo users) {
    // Only setTransactionSuccessful marks the work to keep; if the adapter throws, that call is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryInfo user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryInfo info) {
    __db.beginTransaction();
    try {
      __updateAdapterOfHistoryInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryInfo> getAll() {
    final String _sql = "SELECT * FROM T_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name rather than position, and a missing column throws here before
      // any row is read.
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // Sized from the cursor's row count; an empty table returns an empty list, never null.
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        if (_cursor.isNull(_cursorIndexOfMovieData)) {
          _tmpMovieData = null;
        } else {
          _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        }
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        if (_cursor.isNull(_cursorIndexOfUrlMd5)) {
          _tmpUrlMd5 = null;
        } else {
          _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        }
        _item.setUrlMd5(_tmpUrlMd5);
        final int _tmpId;
        // The id column is read as an int, matching HistoryInfo's int id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<HistoryInfo> getById(final String md5Id) {
    // Matches urlMd5, not id. A null argument binds NULL, and urlMd5=NULL is never true in SQL, so
    // it returns an empty list.
    final String _sql = "SELECT * FROM T_HISTORY WHERE urlMd5=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (md5Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        if (_cursor.isNull(_cursorIndexOfMovieData)) {
          _tmpMovieData = null;
        } else {
          _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        }
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        if (_cursor.isNull(_cursorIndexOfUrlMd5)) {
          _tmpUrlMd5 = null;
        } else {
          _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        }
        _item.setUrlMd5(_tmpUrlMd5);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
