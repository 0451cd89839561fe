/*
 * Maps `DoneTaskInfo` objects to rows of the `t_haveedtask` SQLite table through a `RoomDatabase`.
 * The constructor builds two reusable statement adapters that share the same database: one inserts
 * all fourteen fields and one deletes by id. `insert` and `delete` each run their adapter inside a
 * transaction. `getAll` and `getById` run raw SELECT queries and copy every cursor row into a new
 * `DoneTaskInfo` by column name.
 */
package com.quararex.downloadlib.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quararex.downloadlib.room.data.DoneTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `DoneTaskDao` with hand-written SQL. Column names in the statements must match the
 * table exactly, because reads look each column up by name.
 */
@SuppressWarnings("unchecked")
public final class DoneTaskDao_Impl implements DoneTaskDao {
  /**
   * Every adapter, transaction and query in this class goes through this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT statement, so repeated inserts reuse it instead of preparing it
   * again.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDoneTaskInfo;

  /**
   * Holds the prepared DELETE statement, which is keyed only on `id`.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDoneTaskInfo;

  public DoneTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The order of the fourteen `bind` calls below must follow the column list in `createQuery`.
    // Placeholder N is filled by `bind` index N.
    this.__insertionAdapterOfDoneTaskInfo = new EntityInsertionAdapter<DoneTaskInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. `nullif(?, 0)`
        // turns an id of 0 into NULL, so an object that was never given an id does not store the
        // literal 0. For example, id 0 is written as NULL, while id 7 is written as 7.
        return "INSERT OR ABORT INTO `t_haveedtask`(`title`,`urlMd5`,`id`,`taskId`,`taskUrl`,`torrent_info`,`torrent_path`,`totalSize`,`receiveSize`,`localPath`,`taskStatu`,`postImgUrl`,`filePath`,`speed`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoneTaskInfo value) {
        // A null String field is bound as SQL NULL. Passing null to `bindString` is not allowed,
        // which is why each nullable field is checked first.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getUrlMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlMd5());
        }
        // The id is bound as a long with no null check, because `getId` returns a primitive. The
        // SQL `nullif` then handles the zero case.
        stmt.bindLong(3, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskId());
        }
        if (value.getTaskUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskUrl());
        }
        if (value.getTorrentInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTorrentInfo());
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTorrentPath());
        }
        if (value.getTotalSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalSize());
        }
        if (value.getReceiveSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiveSize());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        // SQLite has no boolean type, so the status is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isTaskStatu() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getPostImgUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostImgUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilePath());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpeed());
        }
      }
    };
    // Deletes match only on the `id` column, so the other fields of the passed object are ignored.
    this.__deletionAdapterOfDoneTaskInfo = new EntityDeletionOrUpdateAdapter<DoneTaskInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_haveedtask` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoneTaskInfo value) {
        // If no row has this id, the delete changes nothing and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * The insert runs inside a transaction. If the insert throws, `setTransactionSuccessful` is
   * skipped, `endTransaction` rolls back, and the exception reaches the caller.
   */
  @Override
  public void insert(final DoneTaskInfo info) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoneTaskInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      // This sits in `finally` so the transaction is always closed. Otherwise a failed insert
      // would leave it open on this connection.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as `insert`: the row is removed only when `handle` returns
   * without throwing.
   */
  @Override
  public void delete(final DoneTaskInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDoneTaskInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one `DoneTaskInfo` per table row in cursor order. An empty table gives an empty list,
   * not null.
   */
  @Override
  public List<DoneTaskInfo> getAll() {
    // The table name differs in case from the one in the insert and delete statements. SQLite
    // identifiers are case-insensitive, so all three statements reach the same table.
    final String _sql = "SELECT * FROM T_HAVEEDTASK";
    // The 0 is the number of bind arguments, which matches the placeholder-free SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once, before the loop. If a column is missing,
      // `getColumnIndexOrThrow` throws here, before any row is read.
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("taskUrl");
      final int _cursorIndexOfTorrentInfo = _cursor.getColumnIndexOrThrow("torrent_info");
      final int _cursorIndexOfTorrentPath = _cursor.getColumnIndexOrThrow("torrent_path");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfReceiveSize = _cursor.getColumnIndexOrThrow("receiveSize");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTaskStatu = _cursor.getColumnIndexOrThrow("taskStatu");
      final int _cursorIndexOfPostImgUrl = _cursor.getColumnIndexOrThrow("postImgUrl");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      // The list is sized from the row count so it does not need to grow while rows are added.
      final List<DoneTaskInfo> _result = new ArrayList<DoneTaskInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoneTaskInfo _item;
        _item = new DoneTaskInfo();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskUrl;
        _tmpTaskUrl = _cursor.getString(_cursorIndexOfTaskUrl);
        _item.setTaskUrl(_tmpTaskUrl);
        final String _tmpTorrentInfo;
        _tmpTorrentInfo = _cursor.getString(_cursorIndexOfTorrentInfo);
        _item.setTorrentInfo(_tmpTorrentInfo);
        final String _tmpTorrentPath;
        _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        _item.setTorrentPath(_tmpTorrentPath);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpReceiveSize;
        _tmpReceiveSize = _cursor.getString(_cursorIndexOfReceiveSize);
        _item.setReceiveSize(_tmpReceiveSize);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        // The status is read as an int and tested against 0, which reverses the 1/0 encoding used
        // on insert.
        final boolean _tmpTaskStatu;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaskStatu);
        _tmpTaskStatu = _tmp != 0;
        _item.setTaskStatu(_tmpTaskStatu);
        final String _tmpPostImgUrl;
        _tmpPostImgUrl = _cursor.getString(_cursorIndexOfPostImgUrl);
        _item.setPostImgUrl(_tmpPostImgUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws. The release
      // returns the query object for reuse by later `acquire` calls.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument is compared with the `id` column, not `taskId`, and a list is returned because
   * the query does not promise a single match. For example, `getById("5")` returns the rows whose
   * id is 5.
   */
  @Override
  public List<DoneTaskInfo> getById(String taskId) {
    final String _sql = "SELECT * FROM T_HAVEEDTASK WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, `id = NULL` is never true, so the returned list is then
    // empty.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // Row mapping below copies `getAll` field for field. A column change must be made in both
    // methods and in the insert binder.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("taskUrl");
      final int _cursorIndexOfTorrentInfo = _cursor.getColumnIndexOrThrow("torrent_info");
      final int _cursorIndexOfTorrentPath = _cursor.getColumnIndexOrThrow("torrent_path");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfReceiveSize = _cursor.getColumnIndexOrThrow("receiveSize");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTaskStatu = _cursor.getColumnIndexOrThrow("taskStatu");
      final int _cursorIndexOfPostImgUrl = _cursor.getColumnIndexOrThrow("postImgUrl");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final List<DoneTaskInfo> _result = new ArrayList<DoneTaskInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoneTaskInfo _item;
        _item = new DoneTaskInfo();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpUrlMd5;
        _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        _item.setUrlMd5(_tmpUrlMd5);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskUrl;
        _tmpTaskUrl = _cursor.getString(_cursorIndexOfTaskUrl);
        _item.setTaskUrl(_tmpTaskUrl);
        final String _tmpTorrentInfo;
        _tmpTorrentInfo = _cursor.getString(_cursorIndexOfTorrentInfo);
        _item.setTorrentInfo(_tmpTorrentInfo);
        final String _tmpTorrentPath;
        _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        _item.setTorrentPath(_tmpTorrentPath);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpReceiveSize;
        _tmpReceiveSize = _cursor.getString(_cursorIndexOfReceiveSize);
        _item.setReceiveSize(_tmpReceiveSize);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        // Here too, any nonzero stored status becomes true.
        final boolean _tmpTaskStatu;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaskStatu);
        _tmpTaskStatu = _tmp != 0;
        _item.setTaskStatu(_tmpTaskStatu);
        final String _tmpPostImgUrl;
        _tmpPostImgUrl = _cursor.getString(_cursorIndexOfPostImgUrl);
        _item.setPostImgUrl(_tmpPostImgUrl);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in `getAll`, closing and releasing happen on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
