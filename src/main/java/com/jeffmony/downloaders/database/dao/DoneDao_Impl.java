/*
 * Implements DoneDao over a RoomDatabase, keeping one statement adapter per kind of write and
 * building each read query afresh on every call. Each write runs its adapter inside its own
 * transaction, so a thrown error rolls back instead of committing. Reads take a pooled query, bind
 * any argument, copy the six columns of each cursor row into a new M3u8DoneInfo, and always close
 * the cursor and release the query. The insert and update adapters bind fields in the same column
 * order, so adding a column means changing both.
 */
package com.jeffmony.downloaders.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jeffmony.downloaders.database.table.M3u8DoneInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DoneDao_Impl implements DoneDao {
  /**
   * Database that owns the connection; every adapter and query below runs against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<M3u8DoneInfo> __insertionAdapterOfM3u8DoneInfo;

  /**
   * Deletion and update share the adapter type, differing only in the SQL they compile and what
   * they bind.
   */
  private final EntityDeletionOrUpdateAdapter<M3u8DoneInfo> __deletionAdapterOfM3u8DoneInfo;

  private final EntityDeletionOrUpdateAdapter<M3u8DoneInfo> __updateAdapterOfM3u8DoneInfo;

  public DoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfM3u8DoneInfo = new EntityInsertionAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; nullif turns an id
        // of 0 into NULL so the key comes from the database instead of being stored as 0.
        return "INSERT OR ABORT INTO `t_m3u8_done`(`id`,`task_url`,`task_data`,`task_name`,`local_url`,`task_poster`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        // Placeholder numbers follow the column list above: 1 id, 2 task_url, 3 task_data, 4
        // task_name, 5 local_url, 6 task_poster.
        stmt.bindLong(1, value.getId());
        // bindString can't take null, so each nullable string is bound as SQL NULL explicitly.
        if (value.getTask_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_url());
        }
        if (value.getTaskData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskData());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getLocalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalUrl());
        }
        if (value.getTaskPoster() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskPoster());
        }
      }
    };
    this.__deletionAdapterOfM3u8DoneInfo = new EntityDeletionOrUpdateAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part; an id with
        // no row deletes nothing.
        return "DELETE FROM `t_m3u8_done` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfM3u8DoneInfo = new EntityDeletionOrUpdateAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // id is both set and used as the key, so an update can't move a row to another id; a
        // missing id changes nothing and raises no error.
        return "UPDATE OR ABORT `t_m3u8_done` SET `id` = ?,`task_url` = ?,`task_data` = ?,`task_name` = ?,`local_url` = ?,`task_poster` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTask_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_url());
        }
        if (value.getTaskData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskData());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getLocalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalUrl());
        }
        if (value.getTaskPoster() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskPoster());
        }
        // Placeholder 7 is the WHERE id, bound to the same value as placeholder 1.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(M3u8DoneInfo done) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfM3u8DoneInfo.insert(done);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(M3u8DoneInfo done) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfM3u8DoneInfo.handle(done);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(M3u8DoneInfo done) {
    __db.beginTransaction();
    try {
      __updateAdapterOfM3u8DoneInfo.handle(done);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<M3u8DoneInfo> getAll() {
    // Uppercase here and lowercase in the writes name the same table, since SQLite identifiers
    // ignore case.
    final String _sql = "SELECT * FROM T_M3U8_DONE";
    // Zero arguments; the query object comes from a shared pool and must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("task_url");
      final int _cursorIndexOfTaskData = _cursor.getColumnIndexOrThrow("task_data");
      final int _cursorIndexOfTaskName = _cursor.getColumnIndexOrThrow("task_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfTaskPoster = _cursor.getColumnIndexOrThrow("task_poster");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<M3u8DoneInfo> _result = new ArrayList<M3u8DoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DoneInfo _item;
        _item = new M3u8DoneInfo();
        final int _tmpId;
        // getString below returns null for NULL columns, so null fields round-trip unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTask_url;
        _tmpTask_url = _cursor.getString(_cursorIndexOfTaskUrl);
        _item.setTask_url(_tmpTask_url);
        final String _tmpTaskData;
        _tmpTaskData = _cursor.getString(_cursorIndexOfTaskData);
        _item.setTaskData(_tmpTaskData);
        final String _tmpTaskName;
        _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        _item.setTaskName(_tmpTaskName);
        final String _tmpLocalUrl;
        _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocalUrl(_tmpLocalUrl);
        final String _tmpTaskPoster;
        _tmpTaskPoster = _cursor.getString(_cursorIndexOfTaskPoster);
        _item.setTaskPoster(_tmpTaskPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query lets the pooled query be reused without an
      // open cursor still tied to it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<M3u8DoneInfo> getByUrl(String url) {
    final String _sql = "SELECT * FROM T_M3U8_DONE WHERE task_url=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and task_url = NULL is never true in SQL, so a null url always
    // returns an empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskUrl = _cursor.getColumnIndexOrThrow("task_url");
      final int _cursorIndexOfTaskData = _cursor.getColumnIndexOrThrow("task_data");
      final int _cursorIndexOfTaskName = _cursor.getColumnIndexOrThrow("task_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfTaskPoster = _cursor.getColumnIndexOrThrow("task_poster");
      final List<M3u8DoneInfo> _result = new ArrayList<M3u8DoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DoneInfo _item;
        _item = new M3u8DoneInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTask_url;
        _tmpTask_url = _cursor.getString(_cursorIndexOfTaskUrl);
        _item.setTask_url(_tmpTask_url);
        final String _tmpTaskData;
        _tmpTaskData = _cursor.getString(_cursorIndexOfTaskData);
        _item.setTaskData(_tmpTaskData);
        final String _tmpTaskName;
        _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        _item.setTaskName(_tmpTaskName);
        final String _tmpLocalUrl;
        _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocalUrl(_tmpLocalUrl);
        final String _tmpTaskPoster;
        _tmpTaskPoster = _cursor.getString(_cursorIndexOfTaskPoster);
        _item.setTaskPoster(_tmpTaskPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
