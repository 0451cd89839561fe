/*
 * Stores PlanInfo rows in t_plan and reads them back through the RoomDatabase passed to the
 * constructor. Three adapters built once in the constructor hold the INSERT, DELETE and UPDATE
 * texts with their bind methods. insert, delete and update each run one adapter inside a
 * transaction that commits only when the adapter returns normally. The three queries share the
 * same column-to-setter mapping and differ in the filter bound to their single placeholder.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.PlanInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlanInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlanInfo;

  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanInfo = new EntityInsertionAdapter<PlanInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts with the new one before inserting, so
        // inserting a plan whose id already exists overwrites it; nullif writes an id of 0 as
        // NULL.
        return "INSERT OR REPLACE INTO `t_plan`(`movie_data`,`data_id`,`statu`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataId());
        }
        stmt.bindLong(3, value.getStatu());
        // statu and date are stored as plain integers; getAllByDate filters on this exact value.
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfPlanInfo = new EntityDeletionOrUpdateAdapter<PlanInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id decides which row goes; a PlanInfo whose id has no row deletes nothing.
        return "DELETE FROM `t_plan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlanInfo = new EntityDeletionOrUpdateAdapter<PlanInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike insert, update uses OR ABORT, so a constraint conflict throws instead of
        // replacing; the key is bound into both SET and WHERE, so it stays unchanged.
        return "UPDATE OR ABORT `t_plan` SET `movie_data` = ?,`data_id` = ?,`statu` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanInfo value) {
        if (value.getMovieData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMovieData());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataId());
        }
        stmt.bindLong(3, value.getStatu());
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getId());
        // Placeholder 6 is the WHERE key; with id 3 both placeholders 5 and 6 receive 3, so row 3
        // is rewritten in place.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(PlanInfo info) {
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlanInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlanInfo info) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlanInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlanInfo> getAll() {
    final String _sql = "SELECT  * FROM T_PLAN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An empty table gives an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before iterating; a missing column throws before any
      // row is built.
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanInfo _item;
        _item = new PlanInfo();
        _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
        _item.setDataId(_cursor.getString(_cursorIndexOfDataId));
        _item.setStatu(_cursor.getInt(_cursorIndexOfStatu));
        _item.setDate(_cursor.getInt(_cursorIndexOfDate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanInfo> getAllByDate(int date) {
    // Matches the date column by exact integer equality with no range, so only rows stored with
    // that same value are returned.
    final String _sql = "SELECT  * FROM T_PLAN WHERE date=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is a primitive int, so no null branch is needed, unlike getAllByDataId.
    _statement.bindLong(_argIndex, date);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanInfo _item;
        _item = new PlanInfo();
        _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
        _item.setDataId(_cursor.getString(_cursorIndexOfDataId));
        _item.setStatu(_cursor.getInt(_cursorIndexOfStatu));
        _item.setDate(_cursor.getInt(_cursorIndexOfDate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanInfo> getAllByDataId(String dataId) {
    final String _sql = "SELECT  * FROM T_PLAN WHERE data_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null dataId binds NULL, and data_id = NULL never matches in SQL, so the result is then
    // empty.
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMovieData = _cursor.getColumnIndexOrThrow("movie_data");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanInfo _item;
        _item = new PlanInfo();
        _item.setMovieData(_cursor.getString(_cursorIndexOfMovieData));
        _item.setDataId(_cursor.getString(_cursorIndexOfDataId));
        _item.setStatu(_cursor.getInt(_cursorIndexOfStatu));
        _item.setDate(_cursor.getInt(_cursorIndexOfDate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
