/*
 * Stores and reads playback progress rows in table t_history_2, each holding a vod_id string, an
 * integer progress and an integer id key. The constructor builds three statement adapters over the
 * shared RoomDatabase. insert, delete and update each run one adapter inside its own transaction,
 * which commits only if the statement completes. The two queries bind their argument, walk the
 * cursor and copy each row into a new HistoryInfo2. They close the cursor and release the pooled
 * query in a finally block, so this happens even when reading throws.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.HistoryInfo2;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDao2_Impl implements HistoryDao2 {
  private final RoomDatabase __db;

  /**
   * Reuses one compiled INSERT statement across calls; the bind method below fills its
   * placeholders for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryInfo2;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryInfo2;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryInfo2;

  public HistoryDao2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryInfo2 = new EntityInsertionAdapter<HistoryInfo2>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL so the table can assign the key. Any other id is
        // written as given, and a clash with an existing row aborts the statement with a
        // constraint exception.
        return "INSERT OR ABORT INTO `t_history_2`(`vod_id`,`progress`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
        // Placeholders are one-based and follow the column list: 1 vod_id, 2 progress, 3 id. A
        // null vod_id needs bindNull because bindString does not accept null.
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        stmt.bindLong(2, value.getProgress());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryInfo2 = new EntityDeletionOrUpdateAdapter<HistoryInfo2>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so only the entity's id matters for a delete.
        return "DELETE FROM `t_history_2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryInfo2 = new EntityDeletionOrUpdateAdapter<HistoryInfo2>(__db) {
      @Override
      public String createQuery() {
        // The id is both the new value and the row selector, so an update never moves a row to
        // another key. If no row has that id, nothing changes and nothing throws.
        return "UPDATE OR ABORT `t_history_2` SET `vod_id` = ?,`progress` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo2 value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        stmt.bindLong(2, value.getProgress());
        stmt.bindLong(3, value.getId());
        // The second binding of id fills the WHERE placeholder.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(HistoryInfo2 info) {
    __db.beginTransaction();
    try {
      // The success mark below runs only if this call returns normally. An exception skips it, so
      // endTransaction rolls the insert back and the exception reaches the caller.
      __insertionAdapterOfHistoryInfo2.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HistoryInfo2 info) {
    __db.beginTransaction();
    try {
      // The other fields of info are ignored. An id that matches no row leaves the table
      // unchanged.
      __deletionAdapterOfHistoryInfo2.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HistoryInfo2 info) {
    __db.beginTransaction();
    try {
      // The transaction order is begin, execute, mark success, end; without the success mark,
      // endTransaction undoes the change.
      __updateAdapterOfHistoryInfo2.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryInfo2> getAll() {
    final String _sql = "SELECT * FROM T_HISTORY_2";
    // The query takes zero arguments. The acquired query object comes from a shared pool and must
    // be released once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once rather than per row. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vod_id");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<HistoryInfo2> _result = new ArrayList<HistoryInfo2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo2 _item;
        _item = new HistoryInfo2();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to its pool, so it must not be touched after this point; the
      // cursor is closed first.
      _statement.release();
    }
  }

  @Override
  public List<HistoryInfo2> getById(String id) {
    final String _sql = "SELECT * FROM T_HISTORY_2 WHERE vod_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL turns the test into vod_id = NULL, which SQL never treats as true. So a null id
    // returns an empty list rather than the rows whose vod_id is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vod_id");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<HistoryInfo2> _result = new ArrayList<HistoryInfo2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryInfo2 _item;
        _item = new HistoryInfo2();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The result is empty when no row has that vod_id, and holds several entries when the vod_id
      // repeats.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
