/*
 * Persists and queries viewing history rows in t_history. Each row has movie_data, urlMd5,
 * vodIdPro, addTime and resType strings, playIndex and groupIndex integers, and an integer id key.
 * Three adapters built once in the constructor hold the insert, delete and update statements, and
 * each public write method wraps one in its own transaction that commits only when the statement
 * succeeds. The five reads differ only in SQL and argument: a paged listing with one row per
 * urlMd5, an unfiltered listing, and filters by urlMd5 or vodIdPro. Each read resolves column
 * positions once, copies every row into a new HistoryInfo, and closes the cursor and releases the
 * pooled query in a finally block.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.HistoryInfo;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  /**
   * Holds one reusable compiled INSERT; the bind method below fills its eight placeholders on each
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryInfo;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryInfo = new EntityInsertionAdapter<HistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order: movie_data 1, urlMd5 2, vodIdPro 3, addTime
        // 4, playIndex 5, groupIndex 6, resType 7, id 8. nullif writes an id of 0 as NULL so the
        // table assigns the key. A nonzero id that already exists aborts with a constraint
        // exception.
        return "INSERT OR ABORT INTO `t_history`(`movie_data`,`urlMd5`,`vodIdPro`,`addTime`,`playIndex`,`groupIndex`,`resType`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        // Each string field gets bindNull when it is null, because bindString rejects null. The
        // integer fields have no null case and are bound directly.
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
        if (value.getVodIdPro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVodIdPro());
        }
        if (value.getAddTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddTime());
        }
        // playIndex and groupIndex are widened to long for binding and read back with getInt in
        // the queries.
        stmt.bindLong(5, value.getPlayIndex());
        stmt.bindLong(6, value.getGroupIndex());
        if (value.getResType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResType());
        }
        // id comes last to match the nullif placeholder.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only, so a HistoryInfo with just its id set is enough to delete
        // one.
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
        // Every column is rewritten from the entity, including id. The WHERE uses the same id, so
        // the key stays fixed. OR ABORT makes a constraint failure throw and undoes only this
        // statement.
        return "UPDATE OR ABORT `t_history` SET `movie_data` = ?,`urlMd5` = ?,`vodIdPro` = ?,`addTime` = ?,`playIndex` = ?,`groupIndex` = ?,`resType` = ?,`id` = ? WHERE `id` = ?";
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
        if (value.getVodIdPro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVodIdPro());
        }
        if (value.getAddTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddTime());
        }
        stmt.bindLong(5, value.getPlayIndex());
        stmt.bindLong(6, value.getGroupIndex());
        if (value.getResType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResType());
        }
        stmt.bindLong(8, value.getId());
        // Placeholder 9 is the WHERE id and repeats placeholder 8.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(HistoryInfo info) {
    // The order must be begin, execute, mark success, end. endTransaction commits only if
    // setTransactionSuccessful ran first.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryInfo.insert(info);
      // This line is reached only when the insert returns normally. An exception skips it, so the
      // finally rolls the row back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HistoryInfo info) {
    __db.beginTransaction();
    try {
      // handle binds the id and executes the statement. A missing row is not an error.
      __deletionAdapterOfHistoryInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HistoryInfo info) {
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and raises nothing.
      __updateAdapterOfHistoryInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryInfo> getAll(int offset) {
    // offset is a page number, not a row count. Rows are grouped by urlMd5 so each urlMd5 appears
    // once, and groups are sorted by addTime, newest first. Each page holds up to 10 groups
    // starting after 10*offset: offset 0 gives groups 1 to 10, and offset 2 skips 20 and gives 21
    // to 30. With SELECT * and GROUP BY, SQLite takes the other columns from one row of each
    // group.
    final String _sql = "SELECT  * FROM T_HISTORY GROUP BY urlMd5 ORDER BY addTime DESC LIMIT 10 OFFSET 10*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the page number is bound; the SQL multiplies it by 10.
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once per query. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
      final int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
      final int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
      final int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
      final int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // A page past the last group returns an empty list.
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpVodIdPro;
        _tmpVodIdPro = _cursor.getString(_cursorIndexOfVodIdPro);
        _item.setVodIdPro(_tmpVodIdPro);
        final String _tmpAddTime;
        _tmpAddTime = _cursor.getString(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final int _tmpPlayIndex;
        _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
        _item.setPlayIndex(_tmpPlayIndex);
        final int _tmpGroupIndex;
        _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
        _item.setGroupIndex(_tmpGroupIndex);
        final String _tmpResType;
        _tmpResType = _cursor.getString(_cursorIndexOfResType);
        _item.setResType(_tmpResType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs whether mapping succeeds or throws. Closing frees the cursor, and release
      // returns the query object to its pool, so it must not be used afterward.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryInfo> getAllIngoreRepeat() {
    // Returns every row, including several rows that share a urlMd5, with no ORDER BY, so the
    // order is whatever SQLite yields.
    final String _sql = "SELECT  * FROM T_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
      final int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
      final int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
      final int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
      final int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // An empty table gives an empty list.
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpVodIdPro;
        _tmpVodIdPro = _cursor.getString(_cursorIndexOfVodIdPro);
        _item.setVodIdPro(_tmpVodIdPro);
        final String _tmpAddTime;
        _tmpAddTime = _cursor.getString(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final int _tmpPlayIndex;
        _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
        _item.setPlayIndex(_tmpPlayIndex);
        final int _tmpGroupIndex;
        _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
        _item.setGroupIndex(_tmpGroupIndex);
        final String _tmpResType;
        _tmpResType = _cursor.getString(_cursorIndexOfResType);
        _item.setResType(_tmpResType);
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
  public List<HistoryInfo> getByGroupId(String groupId) {
    // Returns all rows with the given urlMd5, newest addTime first. Unlike getAll, it does not
    // collapse them into one row.
    final String _sql = "SELECT * FROM T_HISTORY WHERE urlMd5=? ORDER BY addTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, and urlMd5 = NULL is never true, so the result is empty.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
      final int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
      final int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
      final int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
      final int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpVodIdPro;
        _tmpVodIdPro = _cursor.getString(_cursorIndexOfVodIdPro);
        _item.setVodIdPro(_tmpVodIdPro);
        final String _tmpAddTime;
        _tmpAddTime = _cursor.getString(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final int _tmpPlayIndex;
        _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
        _item.setPlayIndex(_tmpPlayIndex);
        final int _tmpGroupIndex;
        _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
        _item.setGroupIndex(_tmpGroupIndex);
        final String _tmpResType;
        _tmpResType = _cursor.getString(_cursorIndexOfResType);
        _item.setResType(_tmpResType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Holds every record for that urlMd5, not one per group.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryInfo> getById(String url) {
    // Uses the same filter as getByGroupId but without ordering. The url argument is compared with
    // the urlMd5 column exactly as passed; no hashing happens here.
    final String _sql = "SELECT * FROM T_HISTORY WHERE urlMd5=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument matches no row and yields an empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
      final int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
      final int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
      final int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
      final int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpVodIdPro;
        _tmpVodIdPro = _cursor.getString(_cursorIndexOfVodIdPro);
        _item.setVodIdPro(_tmpVodIdPro);
        final String _tmpAddTime;
        _tmpAddTime = _cursor.getString(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final int _tmpPlayIndex;
        _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
        _item.setPlayIndex(_tmpPlayIndex);
        final int _tmpGroupIndex;
        _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
        _item.setGroupIndex(_tmpGroupIndex);
        final String _tmpResType;
        _tmpResType = _cursor.getString(_cursorIndexOfResType);
        _item.setResType(_tmpResType);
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
  public List<HistoryInfo> getByVodIdPro(String vodIdPro) {
    // Filters on the vodIdPro column, unordered. Several rows can share one vodIdPro, and all of
    // them are returned.
    final String _sql = "SELECT * FROM T_HISTORY WHERE vodIdPro=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other filters, null binds NULL and returns an empty list.
    if (vodIdPro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vodIdPro);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfVodIdPro = _cursor.getColumnIndexOrThrow("vodIdPro");
      final int _cursorIndexOfAddTime = _cursor.getColumnIndexOrThrow("addTime");
      final int _cursorIndexOfPlayIndex = _cursor.getColumnIndexOrThrow("playIndex");
      final int _cursorIndexOfGroupIndex = _cursor.getColumnIndexOrThrow("groupIndex");
      final int _cursorIndexOfResType = _cursor.getColumnIndexOrThrow("resType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpMovieData;
        _tmpMovieData = _cursor.getString(_cursorIndexOfMovieData);
        _item.setMovieData(_tmpMovieData);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpVodIdPro;
        _tmpVodIdPro = _cursor.getString(_cursorIndexOfVodIdPro);
        _item.setVodIdPro(_tmpVodIdPro);
        final String _tmpAddTime;
        _tmpAddTime = _cursor.getString(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final int _tmpPlayIndex;
        _tmpPlayIndex = _cursor.getInt(_cursorIndexOfPlayIndex);
        _item.setPlayIndex(_tmpPlayIndex);
        final int _tmpGroupIndex;
        _tmpGroupIndex = _cursor.getInt(_cursorIndexOfGroupIndex);
        _item.setGroupIndex(_tmpGroupIndex);
        final String _tmpResType;
        _tmpResType = _cursor.getString(_cursorIndexOfResType);
        _item.setResType(_tmpResType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list is empty when no row has that vodIdPro.
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor closes, as in every read above.
      _statement.release();
    }
  }
}
