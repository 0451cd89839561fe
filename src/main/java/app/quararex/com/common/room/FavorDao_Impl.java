/*
 * Implements FavorDao over t_favor with insert, delete and update adapters built once in the
 * constructor. Each write runs in its own transaction. Both reads walk the cursor once and copy
 * movie_data, urlMd5 and id into new FavorInfo objects through setters. SQL table names ignore
 * case, so T_FAVOR in the queries and t_favor in the adapters name the same table.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.FavorInfo;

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
        // An id of 0 becomes NULL and gets an AUTOINCREMENT value. A nonzero id already in the
        // table makes OR ABORT throw a constraint error, and the surrounding transaction is rolled
        // back.
        return "INSERT OR ABORT INTO `t_favor`(`movie_data`,`urlMd5`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorInfo value) {
        // Null strings go through bindNull because bindString does not accept null.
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
    this.__deletionAdapterOfFavorInfo = new EntityDeletionOrUpdateAdapter<FavorInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone.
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
        // The id is bound at 3 to be written back and at 4 to select the row. An id with no row
        // updates nothing.
        return "UPDATE OR ABORT `t_favor` SET `movie_data` = ?,`urlMd5` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorInfo value) {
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
  public void insert(FavorInfo info) {
    // Each call inserts one row in its own transaction, so inserting many favorites this way
    // commits once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FavorInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FavorInfo info) {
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
    final String _sql = "SELECT * FROM T_FAVOR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query takes no arguments, so the statement is acquired with a count of 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop instead of once per row.
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<FavorInfo> _result = new ArrayList<FavorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorInfo _item;
        _item = new FavorInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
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
  public List<FavorInfo> getById(String md5Id) {
    final String _sql = "SELECT * FROM T_FAVOR WHERE urlMd5=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null md5Id binds NULL, which equals nothing in SQL, so the result is an empty list.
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
      final List<FavorInfo> _result = new ArrayList<FavorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorInfo _item;
        _item = new FavorInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
