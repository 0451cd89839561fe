/*
 * Persists web history entries in t_web_his through Room, reading and writing the public fields
 * id, name, url, icon and rec of WebHisInfo directly. The constructor prepares three statement
 * adapters for insert, delete by id and update by id, and each write method runs its adapter
 * inside a transaction on the shared RoomDatabase. getAll returns every row ordered by descending
 * id, and getByUrl returns rows whose url equals the argument; both copy cursor columns by name
 * into new WebHisInfo objects.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.WebHisInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WebHisDao_Impl implements WebHisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWebHisInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWebHisInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWebHisInfo;

  public WebHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebHisInfo = new EntityInsertionAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        // Here id is the first column, so nullif applies to placeholder 1: an id of 0 is sent as
        // NULL rather than as key 0, and OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `t_web_his`(`id`,`name`,`url`,`icon`,`rec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
        stmt.bindLong(1, value.id);
        // Each string field is bound with bindNull when it is null, since bindString rejects null,
        // keeping positions 2 to 5 as name, url, icon, rec.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
      }
    };
    this.__deletionAdapterOfWebHisInfo = new EntityDeletionOrUpdateAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_web_his` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
        // Only the id is bound, so an entry is deleted by key regardless of its other fields, and
        // an unknown id deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWebHisInfo = new EntityDeletionOrUpdateAdapter<WebHisInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_web_his` SET `id` = ?,`name` = ?,`url` = ?,`icon` = ?,`rec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebHisInfo value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
        // Position 6 binds the id again for the WHERE clause, so the row whose id equals value.id
        // is rewritten with the same key; with no such row nothing changes.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(WebHisInfo info) {
    // The transaction commits only if insert returns normally; on an exception, endTransaction in
    // finally rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebHisInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WebHisInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebHisInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WebHisInfo info) {
    // Zero matched rows still count as success, since the row count from handle is not checked or
    // returned.
    __db.beginTransaction();
    try {
      __updateAdapterOfWebHisInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebHisInfo> getAll() {
    // DESC ordering puts the row with the largest id first; for ids 1, 2 and 3 the list comes back
    // as 3, 2, 1.
    final String _sql = "SELECT * FROM T_WEB_HIS ORDER BY id DESC";
    // acquire borrows a pooled query object that the finally block gives back with release after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      final List<WebHisInfo> _result = new ArrayList<WebHisInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebHisInfo _item;
        _item = new WebHisInfo();
        // getInt reads a NULL id as 0, while getString returns null for NULL name, url, icon or
        // rec.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebHisInfo> getByUrl(String url) {
    final String _sql = "SELECT * FROM T_WEB_HIS WHERE url=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url=NULL is never true in SQL, so the result is then an empty
    // list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      final List<WebHisInfo> _result = new ArrayList<WebHisInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebHisInfo _item;
        _item = new WebHisInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
