/*
 * Implements ResDao's getAll by running the query on the Room database it is given and copying
 * each cursor row into a new ResInfo.
 */
package com.file.function.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.file.function.db.data.ResInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads of the `t_sres_manage` table. The cursor is closed and the query released before the list
 * is returned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResDao_Impl implements ResDao {
  private final RoomDatabase __db;

  public ResDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ResInfo> getAll() {
    final String _sql = "SELECT * FROM t_sres_manage";
    // The query takes zero bind arguments. Releasing it in finally returns it to Room's pool, even
    // when reading the rows throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name, so the order of columns in the table does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfResName = _cursor.getColumnIndexOrThrow("res_name");
      final int _cursorIndexOfResDesc = _cursor.getColumnIndexOrThrow("res_desc");
      final int _cursorIndexOfResUrl = _cursor.getColumnIndexOrThrow("res_url");
      // The list is sized from the row count up front, and an empty table gives an empty list,
      // never null.
      final List<ResInfo> _result = new ArrayList<ResInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResInfo _item;
        _item = new ResInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.resName = _cursor.getString(_cursorIndexOfResName);
        _item.resDesc = _cursor.getString(_cursorIndexOfResDesc);
        // A NULL text column comes back as a null field.
        _item.resUrl = _cursor.getString(_cursorIndexOfResUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
