/*
 * Stores and reads WebTagInfo rows in the t_web_tag table through the RoomDatabase passed to the
 * constructor. The constructor prepares three statement adapters once. Insert, delete and update
 * each run one adapter inside its own transaction, which commits only if the adapter returns
 * normally. Both queries map cursor rows into new WebTagInfo objects by column name and always
 * close the cursor and release the pooled query in finally. The fourth column here is the string
 * icon, bound and read as text.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.WebTagInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WebTagDao_Impl implements WebTagDao {
  /**
   * Single database shared by every adapter and query, so all tag writes and reads go through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call, like the delete and update
   * adapters below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWebTagInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWebTagInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWebTagInfo;

  public WebTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebTagInfo = new EntityInsertionAdapter<WebTagInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so an unsaved tag with id 0 is written with a NULL key
        // and one with id 12 keeps 12. If the column is an integer primary key, SQLite chooses the
        // key for that NULL. OR ABORT makes a duplicate key throw rather than overwrite.
        return "INSERT OR ABORT INTO `t_web_tag`(`id`,`name`,`url`,`icon`,`rec`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebTagInfo value) {
        // Slots match the column order in the SQL: 1 id, 2 name, 3 url, 4 icon, 5 rec. Each
        // nullable string becomes SQL NULL when absent.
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
      }
    };
    this.__deletionAdapterOfWebTagInfo = new EntityDeletionOrUpdateAdapter<WebTagInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed tag are ignored, and an
        // id with no row deletes nothing.
        return "DELETE FROM `t_web_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebTagInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWebTagInfo = new EntityDeletionOrUpdateAdapter<WebTagInfo>(__db) {
      @Override
      public String createQuery() {
        // value.id fills both the SET slot 1 and the WHERE slot 6, so the row is found by its
        // current id and keeps it. A tag whose id matches no row changes nothing.
        return "UPDATE OR ABORT `t_web_tag` SET `id` = ?,`name` = ?,`url` = ?,`icon` = ?,`rec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebTagInfo value) {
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
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(WebTagInfo paramT) {
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
    // insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebTagInfo.insert(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WebTagInfo paramT) {
    __db.beginTransaction();
    try {
      // handle binds this tag to the DELETE statement and executes it inside the transaction begun
      // above.
      __deletionAdapterOfWebTagInfo.handle(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WebTagInfo paramT) {
    __db.beginTransaction();
    try {
      // Uses the same commit-or-rollback pattern as insert, so a constraint failure under OR ABORT
      // leaves the table as it was.
      __updateAdapterOfWebTagInfo.handle(paramT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebTagInfo> getAll() {
    // SQLite matches table names without regard to case, so T_WEB_TAG is the same table as
    // t_web_tag in the write SQL.
    final String _sql = "SELECT * FROM T_WEB_TAG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The five column positions are resolved by name before any row is read. A missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException before the list is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfRec = _cursor.getColumnIndexOrThrow("rec");
      // Sized to the row count so the list never grows while filling. An empty table gives an
      // empty list rather than null.
      final List<WebTagInfo> _result = new ArrayList<WebTagInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebTagInfo _item;
        _item = new WebTagInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
        _item.rec = _cursor.getString(_cursorIndexOfRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping throws, so the cursor is always closed and the query object
      // always goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebTagInfo> getByUrl(String url) {
    final String _sql = "SELECT * FROM T_WEB_TAG WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url is bound as NULL. Since url = NULL never holds in SQL, getByUrl(null) returns an
    // empty list even when rows with a NULL url exist.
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
      final List<WebTagInfo> _result = new ArrayList<WebTagInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebTagInfo _item;
        _item = new WebTagInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        // icon is read as a string, matching the text binding used by the insert and update
        // adapters.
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
