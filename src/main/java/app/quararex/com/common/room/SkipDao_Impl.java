/*
 * Persists play-skip records in t_skip_record through Room as PlaySkipInfo objects, each holding a
 * vodId string, four integer skip values and an integer id. The constructor builds three statement
 * adapters for insert, delete by id and update by id, and each write method wraps its adapter call
 * in its own transaction on the shared RoomDatabase. getAll reads the whole table and getById
 * filters on vodId; both map cursor columns by name into new PlaySkipInfo objects and free the
 * cursor and pooled query in finally.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.PlaySkipInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SkipDao_Impl implements SkipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlaySkipInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlaySkipInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaySkipInfo;

  public SkipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaySkipInfo = new EntityInsertionAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list; nullif maps an id of 0 to NULL so a fresh
        // record with id 0 does not store key 0, and OR ABORT turns a duplicate key into a thrown
        // constraint error.
        return "INSERT OR ABORT INTO `t_skip_record`(`vodId`,`skipHeam`,`skipHeads`,`skipEnds`,`skipEndm`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        // Column skipHeam is filled from getSkipHeadm; positions 2 to 5 take the int skip values
        // widened to long.
        stmt.bindLong(2, value.getSkipHeadm());
        stmt.bindLong(3, value.getSkipHeads());
        stmt.bindLong(4, value.getSkipEnds());
        stmt.bindLong(5, value.getSkipEndm());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfPlaySkipInfo = new EntityDeletionOrUpdateAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; an id not in the table removes no row and raises no error.
        return "DELETE FROM `t_skip_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlaySkipInfo = new EntityDeletionOrUpdateAdapter<PlaySkipInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_skip_record` SET `vodId` = ?,`skipHeam` = ?,`skipHeads` = ?,`skipEnds` = ?,`skipEndm` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaySkipInfo value) {
        if (value.getVodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVodId());
        }
        stmt.bindLong(2, value.getSkipHeadm());
        stmt.bindLong(3, value.getSkipHeads());
        stmt.bindLong(4, value.getSkipEnds());
        stmt.bindLong(5, value.getSkipEndm());
        stmt.bindLong(6, value.getId());
        // Position 7 repeats the id for the WHERE clause, so the record keeps its key and only the
        // other five columns change; for example, an object with id 5 rewrites the row with id 5.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(PlaySkipInfo info) {
    // setTransactionSuccessful runs only if insert returns normally; if it throws, endTransaction
    // in finally rolls back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaySkipInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlaySkipInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaySkipInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlaySkipInfo info) {
    // An update that matches zero rows still commits; the affected-row count from handle is not
    // passed back to the caller.
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaySkipInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlaySkipInfo> getAll() {
    final String _sql = "SELECT * FROM T_SKIP_RECORD";
    // The pooled query taken by acquire must be handed back with release, which the finally block
    // does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vodId");
      final int _cursorIndexOfSkipHeadm = _cursor.getColumnIndexOrThrow("skipHeam");
      final int _cursorIndexOfSkipHeads = _cursor.getColumnIndexOrThrow("skipHeads");
      final int _cursorIndexOfSkipEnds = _cursor.getColumnIndexOrThrow("skipEnds");
      final int _cursorIndexOfSkipEndm = _cursor.getColumnIndexOrThrow("skipEndm");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<PlaySkipInfo> _result = new ArrayList<PlaySkipInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaySkipInfo _item;
        _item = new PlaySkipInfo();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpSkipHeadm;
        // getInt reads a NULL skip value as 0, and getString returns null for a NULL vodId.
        _tmpSkipHeadm = _cursor.getInt(_cursorIndexOfSkipHeadm);
        _item.setSkipHeadm(_tmpSkipHeadm);
        final int _tmpSkipHeads;
        _tmpSkipHeads = _cursor.getInt(_cursorIndexOfSkipHeads);
        _item.setSkipHeads(_tmpSkipHeads);
        final int _tmpSkipEnds;
        _tmpSkipEnds = _cursor.getInt(_cursorIndexOfSkipEnds);
        _item.setSkipEnds(_tmpSkipEnds);
        final int _tmpSkipEndm;
        _tmpSkipEndm = _cursor.getInt(_cursorIndexOfSkipEndm);
        _item.setSkipEndm(_tmpSkipEndm);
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
  public List<PlaySkipInfo> getById(String id) {
    final String _sql = "SELECT * FROM T_SKIP_RECORD WHERE vodId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and vodId=NULL is never true in SQL, so the call then returns an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVodId = _cursor.getColumnIndexOrThrow("vodId");
      final int _cursorIndexOfSkipHeadm = _cursor.getColumnIndexOrThrow("skipHeam");
      final int _cursorIndexOfSkipHeads = _cursor.getColumnIndexOrThrow("skipHeads");
      final int _cursorIndexOfSkipEnds = _cursor.getColumnIndexOrThrow("skipEnds");
      final int _cursorIndexOfSkipEndm = _cursor.getColumnIndexOrThrow("skipEndm");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<PlaySkipInfo> _result = new ArrayList<PlaySkipInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaySkipInfo _item;
        _item = new PlaySkipInfo();
        final String _tmpVodId;
        _tmpVodId = _cursor.getString(_cursorIndexOfVodId);
        _item.setVodId(_tmpVodId);
        final int _tmpSkipHeadm;
        _tmpSkipHeadm = _cursor.getInt(_cursorIndexOfSkipHeadm);
        _item.setSkipHeadm(_tmpSkipHeadm);
        final int _tmpSkipHeads;
        _tmpSkipHeads = _cursor.getInt(_cursorIndexOfSkipHeads);
        _item.setSkipHeads(_tmpSkipHeads);
        final int _tmpSkipEnds;
        _tmpSkipEnds = _cursor.getInt(_cursorIndexOfSkipEnds);
        _item.setSkipEnds(_tmpSkipEnds);
        final int _tmpSkipEndm;
        _tmpSkipEndm = _cursor.getInt(_cursorIndexOfSkipEndm);
        _item.setSkipEndm(_tmpSkipEndm);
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
