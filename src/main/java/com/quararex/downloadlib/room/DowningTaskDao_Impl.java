/*
 * Maps DowningTaskInfo objects to rows of the t_task table and back, using the one RoomDatabase
 * passed to the constructor. The constructor builds three statement adapters: one for insert, one
 * for delete by id and one for a full-row update by id. Each write method runs its adapter inside
 * its own transaction. The two read methods run a SELECT, look up every column index once, then
 * copy each cursor row into a new DowningTaskInfo field by field. Insert and update bind the
 * seventeen columns in one fixed order, so the column list in each SQL string and the bind indices
 * must change together.
 */
package com.quararex.downloadlib.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DowningTaskDao_Impl implements DowningTaskDao {
  /**
   * Shared by the three adapters and both read methods; every transaction and query in this class
   * goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement; its bind method fills the seventeen placeholders from a single
   * DowningTaskInfo.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDowningTaskInfo;

  /**
   * Deletes by primary key only, so every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDowningTaskInfo;

  /**
   * Rewrites all seventeen columns of the row whose id matches the passed object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDowningTaskInfo;

  public DowningTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass typed to DowningTaskInfo; insert() hands the caller's object to its bind
    // method before running the statement.
    this.__insertionAdapterOfDowningTaskInfo = new EntityInsertionAdapter<DowningTaskInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, throw and undo
        // this statement. nullif(?, 0) turns a bound id of 0 into NULL, so for an INTEGER PRIMARY
        // KEY column SQLite assigns the next free rowid instead, while an id of 5 is stored as 5.
        return "INSERT OR ABORT INTO `t_task`(`id`,`title`,`urlMd5`,`taskId`,`taskUrl`,`totalSize`,`receiveSize`,`localPath`,`taskStatu`,`postImgUrl`,`speed`,`proxyPlayUrl`,`torrentInfo`,`torrentPath`,`filePath`,`taskFrom`,`statu`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DowningTaskInfo value) {
        // Index 1 is `id`, the first column in the list, and each later index follows the column
        // order of the INSERT string; reordering that list means reordering these binds.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent, because bindString does not
        // accept a null value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrlMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlMd5());
        }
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
        if (value.getTotalSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalSize());
        }
        if (value.getReceiveSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiveSize());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalPath());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 in an integer column; the read methods turn them back with
        // a nonzero test.
        _tmp = value.isTaskStatu() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPostImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostImgUrl());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
        if (value.getProxyPlayUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProxyPlayUrl());
        }
        if (value.getTorrentInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTorrentInfo());
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTorrentPath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFilePath());
        }
        final int _tmp_1;
        // taskFrom uses the same 1/0 encoding as taskStatu at index 9.
        _tmp_1 = value.getTaskFrom() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // statu is written as a number with no null branch, unlike the String columns above.
        stmt.bindLong(17, value.getStatu());
      }
    };
    this.__deletionAdapterOfDowningTaskInfo = new EntityDeletionOrUpdateAdapter<DowningTaskInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so a row with a different id but identical content is untouched, and
        // an id with no row deletes nothing.
        return "DELETE FROM `t_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DowningTaskInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDowningTaskInfo = new EntityDeletionOrUpdateAdapter<DowningTaskInfo>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as the first SET value and as the WHERE key at index 18. Both come
        // from getId, so this statement cannot move a row to a new id. OR ABORT makes a constraint
        // conflict throw.
        return "UPDATE OR ABORT `t_task` SET `id` = ?,`title` = ?,`urlMd5` = ?,`taskId` = ?,`taskUrl` = ?,`totalSize` = ?,`receiveSize` = ?,`localPath` = ?,`taskStatu` = ?,`postImgUrl` = ?,`speed` = ?,`proxyPlayUrl` = ?,`torrentInfo` = ?,`torrentPath` = ?,`filePath` = ?,`taskFrom` = ?,`statu` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DowningTaskInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrlMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlMd5());
        }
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
        if (value.getTotalSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalSize());
        }
        if (value.getReceiveSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiveSize());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalPath());
        }
        final int _tmp;
        _tmp = value.isTaskStatu() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPostImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostImgUrl());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
        if (value.getProxyPlayUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProxyPlayUrl());
        }
        if (value.getTorrentInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTorrentInfo());
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTorrentPath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFilePath());
        }
        final int _tmp_1;
        _tmp_1 = value.getTaskFrom() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getStatu());
        // The WHERE key is the same id bound at index 1; an object whose id matches no row changes
        // nothing.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public void insert(final DowningTaskInfo task) {
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDowningTaskInfo.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on both success and failure;
      // skipping it would leave the database inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DowningTaskInfo task) {
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is dropped here, so deleting an
      // object whose id is absent passes silently.
      __deletionAdapterOfDowningTaskInfo.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DowningTaskInfo task) {
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped; updating an id that has no row is a
      // quiet no-op.
      __updateAdapterOfDowningTaskInfo.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DowningTaskInfo> getAll() {
    // SQLite ignores case in table names, so T_TASK names the same table the adapters write as
    // `t_task`.
    final String _sql = "SELECT * FROM T_TASK";
    // The second argument is the number of bind parameters, zero here; the query object comes from
    // a shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once before the loop instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table has no column of that
      // name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("taskUrl");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfReceiveSize = _cursor.getColumnIndexOrThrow("receiveSize");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTaskStatu = _cursor.getColumnIndexOrThrow("taskStatu");
      final int _cursorIndexOfPostImgUrl = _cursor.getColumnIndexOrThrow("postImgUrl");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfProxyPlayUrl = _cursor.getColumnIndexOrThrow("proxyPlayUrl");
      final int _cursorIndexOfTorrentInfo = _cursor.getColumnIndexOrThrow("torrentInfo");
      final int _cursorIndexOfTorrentPath = _cursor.getColumnIndexOrThrow("torrentPath");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfTaskFrom = _cursor.getColumnIndexOrThrow("taskFrom");
      final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<DowningTaskInfo> _result = new ArrayList<DowningTaskInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final DowningTaskInfo _item;
        _item = new DowningTaskInfo();
        final int _tmpId;
        // id is read with getInt, so it comes back as a 32-bit int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // The isNull check keeps SQL NULL as a Java null, mirroring the bindNull branches on the
        // write side.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpUrlMd5;
        if (_cursor.isNull(_cursorIndexOfUrlMd5)) {
          _tmpUrlMd5 = null;
        } else {
          _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        }
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskUrl;
        if (_cursor.isNull(_cursorIndexOfTaskUrl)) {
          _tmpTaskUrl = null;
        } else {
          _tmpTaskUrl = _cursor.getString(_cursorIndexOfTaskUrl);
        }
        _item.setTaskUrl(_tmpTaskUrl);
        final String _tmpTotalSize;
        if (_cursor.isNull(_cursorIndexOfTotalSize)) {
          _tmpTotalSize = null;
        } else {
          _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        }
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpReceiveSize;
        if (_cursor.isNull(_cursorIndexOfReceiveSize)) {
          _tmpReceiveSize = null;
        } else {
          _tmpReceiveSize = _cursor.getString(_cursorIndexOfReceiveSize);
        }
        _item.setReceiveSize(_tmpReceiveSize);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final boolean _tmpTaskStatu;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaskStatu);
        // Any nonzero stored value, not only 1, reads back as true.
        _tmpTaskStatu = _tmp != 0;
        _item.setTaskStatu(_tmpTaskStatu);
        final String _tmpPostImgUrl;
        if (_cursor.isNull(_cursorIndexOfPostImgUrl)) {
          _tmpPostImgUrl = null;
        } else {
          _tmpPostImgUrl = _cursor.getString(_cursorIndexOfPostImgUrl);
        }
        _item.setPostImgUrl(_tmpPostImgUrl);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        _item.setSpeed(_tmpSpeed);
        final String _tmpProxyPlayUrl;
        if (_cursor.isNull(_cursorIndexOfProxyPlayUrl)) {
          _tmpProxyPlayUrl = null;
        } else {
          _tmpProxyPlayUrl = _cursor.getString(_cursorIndexOfProxyPlayUrl);
        }
        _item.setProxyPlayUrl(_tmpProxyPlayUrl);
        final String _tmpTorrentInfo;
        if (_cursor.isNull(_cursorIndexOfTorrentInfo)) {
          _tmpTorrentInfo = null;
        } else {
          _tmpTorrentInfo = _cursor.getString(_cursorIndexOfTorrentInfo);
        }
        _item.setTorrentInfo(_tmpTorrentInfo);
        final String _tmpTorrentPath;
        if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
          _tmpTorrentPath = null;
        } else {
          _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        }
        _item.setTorrentPath(_tmpTorrentPath);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpTaskFrom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaskFrom);
        _tmpTaskFrom = _tmp_1 != 0;
        _item.setTaskFrom(_tmpTaskFrom);
        final int _tmpStatu;
        _tmpStatu = _cursor.getInt(_cursorIndexOfStatu);
        _item.setStatu(_tmpStatu);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a column lookup throws; the
      // released statement must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DowningTaskInfo> getById(final String md5) {
    // The md5 argument is matched against the id column; the result is a list because the query
    // may match zero rows.
    final String _sql = "SELECT * FROM T_TASK WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `id = NULL` is never true in SQL, so the result is then an
    // empty list.
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrlMd5 = _cursor.getColumnIndexOrThrow("urlMd5");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("taskUrl");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfReceiveSize = _cursor.getColumnIndexOrThrow("receiveSize");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTaskStatu = _cursor.getColumnIndexOrThrow("taskStatu");
      final int _cursorIndexOfPostImgUrl = _cursor.getColumnIndexOrThrow("postImgUrl");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfProxyPlayUrl = _cursor.getColumnIndexOrThrow("proxyPlayUrl");
      final int _cursorIndexOfTorrentInfo = _cursor.getColumnIndexOrThrow("torrentInfo");
      final int _cursorIndexOfTorrentPath = _cursor.getColumnIndexOrThrow("torrentPath");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfTaskFrom = _cursor.getColumnIndexOrThrow("taskFrom");
      final int _cursorIndexOfStatu = _cursor.getColumnIndexOrThrow("statu");
      // Rows are copied exactly as in getAll; when a column is added, both copy loops and both
      // adapters must change in step.
      final List<DowningTaskInfo> _result = new ArrayList<DowningTaskInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DowningTaskInfo _item;
        _item = new DowningTaskInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpUrlMd5;
        if (_cursor.isNull(_cursorIndexOfUrlMd5)) {
          _tmpUrlMd5 = null;
        } else {
          _tmpUrlMd5 = _cursor.getString(_cursorIndexOfUrlMd5);
        }
        _item.setUrlMd5(_tmpUrlMd5);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskUrl;
        if (_cursor.isNull(_cursorIndexOfTaskUrl)) {
          _tmpTaskUrl = null;
        } else {
          _tmpTaskUrl = _cursor.getString(_cursorIndexOfTaskUrl);
        }
        _item.setTaskUrl(_tmpTaskUrl);
        final String _tmpTotalSize;
        if (_cursor.isNull(_cursorIndexOfTotalSize)) {
          _tmpTotalSize = null;
        } else {
          _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        }
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpReceiveSize;
        if (_cursor.isNull(_cursorIndexOfReceiveSize)) {
          _tmpReceiveSize = null;
        } else {
          _tmpReceiveSize = _cursor.getString(_cursorIndexOfReceiveSize);
        }
        _item.setReceiveSize(_tmpReceiveSize);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final boolean _tmpTaskStatu;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaskStatu);
        _tmpTaskStatu = _tmp != 0;
        _item.setTaskStatu(_tmpTaskStatu);
        final String _tmpPostImgUrl;
        if (_cursor.isNull(_cursorIndexOfPostImgUrl)) {
          _tmpPostImgUrl = null;
        } else {
          _tmpPostImgUrl = _cursor.getString(_cursorIndexOfPostImgUrl);
        }
        _item.setPostImgUrl(_tmpPostImgUrl);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        _item.setSpeed(_tmpSpeed);
        final String _tmpProxyPlayUrl;
        if (_cursor.isNull(_cursorIndexOfProxyPlayUrl)) {
          _tmpProxyPlayUrl = null;
        } else {
          _tmpProxyPlayUrl = _cursor.getString(_cursorIndexOfProxyPlayUrl);
        }
        _item.setProxyPlayUrl(_tmpProxyPlayUrl);
        final String _tmpTorrentInfo;
        if (_cursor.isNull(_cursorIndexOfTorrentInfo)) {
          _tmpTorrentInfo = null;
        } else {
          _tmpTorrentInfo = _cursor.getString(_cursorIndexOfTorrentInfo);
        }
        _item.setTorrentInfo(_tmpTorrentInfo);
        final String _tmpTorrentPath;
        if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
          _tmpTorrentPath = null;
        } else {
          _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        }
        _item.setTorrentPath(_tmpTorrentPath);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpTaskFrom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaskFrom);
        _tmpTaskFrom = _tmp_1 != 0;
        _item.setTaskFrom(_tmpTaskFrom);
        final int _tmpStatu;
        _tmpStatu = _cursor.getInt(_cursorIndexOfStatu);
        _item.setStatu(_tmpStatu);
        _result.add(_item);
      }
      // Zero matching rows return an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
