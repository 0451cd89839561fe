/*
 * Stores and reads resource configuration rows in t_resource_config through Room, mapping each row
 * to a ResConfigInfo with a config string, a mid string and an integer id. The constructor builds
 * one prepared-statement adapter each for insert, delete by id and update by id, and each write
 * method runs its adapter inside a transaction on the shared RoomDatabase. getAll and getConfig
 * run raw queries, copy cursor columns into new ResConfigInfo objects, and close the cursor and
 * release the pooled query in finally.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.ResConfigInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ResConfigDao_Impl implements ResConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfResConfigInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfResConfigInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfResConfigInfo;

  public ResConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResConfigInfo = new EntityInsertionAdapter<ResConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object whose id is still 0 is not written
        // with the literal key 0, while any nonzero id is written as given; OR ABORT makes a
        // constraint clash such as a duplicate id throw instead of overwriting.
        return "INSERT OR ABORT INTO `t_resource_config`(`config`,`mid`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
        // Null strings go through bindNull because bindString rejects null; positions 1 to 3
        // follow the column order config, mid, id.
        if (value.getConfigJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigJson());
        }
        if (value.getMd5id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMd5id());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfResConfigInfo = new EntityDeletionOrUpdateAdapter<ResConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the object don't affect which row is
        // removed, and an id not in the table deletes nothing.
        return "DELETE FROM `t_resource_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResConfigInfo = new EntityDeletionOrUpdateAdapter<ResConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_resource_config` SET `config` = ?,`mid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResConfigInfo value) {
        if (value.getConfigJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigJson());
        }
        if (value.getMd5id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMd5id());
        }
        stmt.bindLong(3, value.getId());
        // The id is bound a second time for the WHERE clause, so the row with the object's id is
        // rewritten and keeps its key; if no row has that id, nothing changes and no error is
        // raised.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(ResConfigInfo info) {
    // setTransactionSuccessful is reached only if the adapter call returns normally; if it throws,
    // endTransaction in finally rolls back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResConfigInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ResConfigInfo info) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfResConfigInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ResConfigInfo info) {
    __db.beginTransaction();
    try {
      __updateAdapterOfResConfigInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ResConfigInfo> getAll() {
    final String _sql = "SELECT * FROM T_RESOURCE_CONFIG";
    // acquire takes a pooled query object with 0 arguments, which must be handed back with release
    // after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the order of SELECT * doesn't matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfConfigJson = _cursor.getColumnIndexOrThrow("config");
      final int _cursorIndexOfMd5id = _cursor.getColumnIndexOrThrow("mid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<ResConfigInfo> _result = new ArrayList<ResConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResConfigInfo _item;
        _item = new ResConfigInfo();
        final String _tmpConfigJson;
        _tmpConfigJson = _cursor.getString(_cursorIndexOfConfigJson);
        _item.setConfigJson(_tmpConfigJson);
        final String _tmpMd5id;
        _tmpMd5id = _cursor.getString(_cursorIndexOfMd5id);
        _item.setMd5id(_tmpMd5id);
        final int _tmpId;
        // getInt reads a NULL id as 0, while NULL config or mid values come back as null strings.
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
  public List<ResConfigInfo> getConfig(String md5Id) {
    final String _sql = "SELECT * FROM T_RESOURCE_CONFIG WHERE mid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null md5Id binds NULL, and since mid=NULL is never true in SQL, the result is then an
    // empty list even if some rows have a NULL mid.
    if (md5Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigJson = _cursor.getColumnIndexOrThrow("config");
      final int _cursorIndexOfMd5id = _cursor.getColumnIndexOrThrow("mid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<ResConfigInfo> _result = new ArrayList<ResConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResConfigInfo _item;
        _item = new ResConfigInfo();
        final String _tmpConfigJson;
        _tmpConfigJson = _cursor.getString(_cursorIndexOfConfigJson);
        _item.setConfigJson(_tmpConfigJson);
        final String _tmpMd5id;
        _tmpMd5id = _cursor.getString(_cursorIndexOfMd5id);
        _item.setMd5id(_tmpMd5id);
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
