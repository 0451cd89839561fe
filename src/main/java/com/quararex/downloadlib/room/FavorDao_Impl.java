/*
 * Stores FavorInfo objects in the t_favor table using the same pattern as the task DAO. The
 * constructor builds three adapters, for insert, delete by id and update by id, and each write
 * runs inside its own transaction. Two SELECT methods copy cursor rows into new FavorInfo objects.
 * Here id is the last of the four columns, so it takes bind index 4 on insert and in the update's
 * SET, with the WHERE key at 5. getById filters on urlMd5, so several rows sharing one hash all
 * come back.
 */
package com.quararex.downloadlib.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quararex.downloadlib.room.data.FavorInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FavorDao_Impl implements FavorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavorInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavorInfo;

  public FavorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorInfo = new EntityInsertionAdapter<FavorInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh rowid when id is an
        // INTEGER PRIMARY KEY; OR ABORT throws on a conflicting id.
        return "INSERT OR ABORT INTO `t_favor`(`movie_data`,`movie_type`,`urlMd5`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorInfo value) {
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        // movie_type is written as a number with no null branch, while movie_data and urlMd5
        // become SQL NULL when absent.
        stmt.bindLong(2, value.getMovieType());
        if (value.getUrlMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlMd5());
        }
        // The id goes last because it is last in the column list; the bind indices must follow
        // that list.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfFavorInfo = new EntityDeletionOrUpdateAdapter<FavorInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; movie data and urlMd5 are ignored when deleting.
        return "DELETE FROM `t_favor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavorInfo = new EntityDeletionOrUpdateAdapter<FavorInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_favor` SET `movie_data` = ?,`movie_type` = ?,`urlMd5` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorInfo value) {
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        stmt.bindLong(2, value.getMovieType());
        if (value.getUrlMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlMd5());
        }
        stmt.bindLong(4, value.getId());
        // Index 4 sets id and index 5 matches it in WHERE, both from getId, so update never
        // changes a row's id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final FavorInfo users) {
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfFavorInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavorInfo user) {
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so an id with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfFavorInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavorInfo info) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFavorInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavorInfo> getAll() {
    // T_FAVOR and `t_favor` name the same table because SQLite ignores case in identifiers.
    final String _sql = "SELECT * FROM T_FAVOR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so these names must match the table's
      // columns exactly.
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfMovieType = _cursor.getColumnIndexOrThrow("movie_type");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<FavorInfo> _result = new ArrayList<FavorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorInfo _item;
        _item = new FavorInfo();
        final String _tmpMovieData;
        if (_cursor.isNull(_cursorIndexOfMovieData)) {
          _tmpMovieData = null;
        } else {
          _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        }
        _item.setMovieData(_tmpMovieData);
        final int _tmpMovieType;
        _tmpMovieType = _cursor.getInt(_cursorIndexOfMovieType);
        _item.setMovieType(_tmpMovieType);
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

  @Override
  public List<FavorInfo> getById(final String md5Id) {
    // Matches on urlMd5, not id. A null md5Id binds NULL, and `urlMd5 = NULL` matches nothing,
    // giving an empty list.
    final String _sql = "SELECT * FROM T_FAVOR WHERE urlMd5=? ";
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
      final int _cursorIndexOfMovieType = _cursor.getColumnIndexOrThrow("movie_type");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<FavorInfo> _result = new ArrayList<FavorInfo>(_cursor.getCount());
      // Each matching row yields a new FavorInfo; zero matches give an empty list.
      while(_cursor.moveToNext()) {
        final FavorInfo _item;
        _item = new FavorInfo();
        final String _tmpMovieData;
        if (_cursor.isNull(_cursorIndexOfMovieData)) {
          _tmpMovieData = null;
        } else {
          _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        }
        _item.setMovieData(_tmpMovieData);
        final int _tmpMovieType;
        _tmpMovieType = _cursor.getInt(_cursorIndexOfMovieType);
        _item.setMovieType(_tmpMovieType);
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
      // The cursor and the pooled statement are freed in finally, so a throwing lookup leaves
      // nothing open.
      _cursor.close();
      _statement.release();
    }
  }
}
