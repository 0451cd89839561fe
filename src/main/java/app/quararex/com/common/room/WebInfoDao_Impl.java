/*
 * Stores and reads WebNativeInfo rows in the t_web_info table through the RoomDatabase passed to
 * the constructor. The constructor builds three statement adapters once. Insert, delete and update
 * each open a transaction, pass the entity to one adapter, and commit only if that call returns
 * without throwing. The two queries acquire a pooled query object and map each cursor row into a
 * new WebNativeInfo by column name. They close the cursor and release the query even when mapping
 * throws.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.WebNativeInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WebInfoDao_Impl implements WebInfoDao {
  /**
   * Shared by all three adapters and both queries, so every write and read in this class runs on
   * this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, like the delete and update
   * adapters below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWebNativeInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWebNativeInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWebNativeInfo;

  public WebInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebNativeInfo = new EntityInsertionAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity left at id 0 is written with a NULL
        // key, while id 7 is written as 7. If the column is an integer primary key, SQLite fills
        // in that NULL key itself. OR ABORT makes a key clash throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `t_web_info`(`id`,`name`,`url`,`server`,`rec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
        // Parameter positions follow the column list in the SQL: 1 id, 2 name, 3 url, 4 server, 5
        // rec. Null strings are bound as SQL NULL explicitly.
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
        stmt.bindLong(4, value.server);
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
      }
    };
    this.__deletionAdapterOfWebNativeInfo = new EntityDeletionOrUpdateAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the delete removes whichever row carries that id whatever the
        // entity's other fields hold, and does nothing if no row matches.
        return "DELETE FROM `t_web_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWebNativeInfo = new EntityDeletionOrUpdateAdapter<WebNativeInfo>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: slot 1 sets it and slot 6 finds the row in WHERE. Both take
        // value.id, so the key never changes, and an entity whose id matches no row updates
        // nothing.
        return "UPDATE OR ABORT `t_web_info` SET `id` = ?,`name` = ?,`url` = ?,`server` = ?,`rec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebNativeInfo value) {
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
        stmt.bindLong(4, value.server);
        if (value.rec == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rec);
        }
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(WebNativeInfo paramT) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back before the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebNativeInfo.insert(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WebNativeInfo paramT) {
    __db.beginTransaction();
    try {
      // handle binds this entity to the DELETE statement and runs it inside the transaction opened
      // above.
      __deletionAdapterOfWebNativeInfo.handle(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WebNativeInfo paramT) {
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as insert, so a constraint failure under OR ABORT leaves
      // the table unchanged.
      __updateAdapterOfWebNativeInfo.handle(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebNativeInfo> getAll() {
    // SQLite table names are case-insensitive, so T_WEB_INFO here names the same table as
    // t_web_info in the write statements.
    final String _sql = "SELECT * FROM T_WEB_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of the five columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfServer = _cursor.getColumnIndexOrThrow("server");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      // The capacity is the row count, so the list never grows while filling. An empty table
      // yields an empty list, not null.
      final List<WebNativeInfo> _result = new ArrayList<WebNativeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebNativeInfo _item;
        _item = new WebNativeInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.server = _cursor.getInt(_cursorIndexOfServer);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping throws, so no
      // call leaves a cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebNativeInfo> getByUrl(String url) {
    final String _sql = "SELECT * FROM T_WEB_INFO WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url = NULL is never true in SQL, so getByUrl(null) returns an
    // empty list even when some rows have a NULL url.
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
      final int _cursorIndexOfServer = _cursor.getColumnIndexOrThrow("server");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      final List<WebNativeInfo> _result = new ArrayList<WebNativeInfo>(_cursor.getCount());
      // Each matching row becomes a fresh WebNativeInfo, so a url shared by three rows gives a
      // list of three.
      while(_cursor.moveToNext()) {
        final WebNativeInfo _item;
        _item = new WebNativeInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.server = _cursor.getInt(_cursorIndexOfServer);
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
