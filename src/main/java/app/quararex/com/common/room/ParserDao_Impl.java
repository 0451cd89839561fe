/*
 * Persists ParseInfo rows in the t_parser table of the RoomDatabase handed to the constructor and
 * reads them back. The constructor builds three statement adapters once, each pairing an SQL text
 * with a bind method that maps ParseInfo getters to numbered placeholders. insert, delete and
 * update each run one adapter inside a transaction that is marked successful only after the
 * adapter returns. The two read methods share one cursor-to-object mapping and differ only in
 * their WHERE clause.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.ParseInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParserDao_Impl implements ParserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfParseInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfParseInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfParseInfo;

  public ParserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParseInfo = new EntityInsertionAdapter<ParseInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row fail the statement with an exception instead of
        // overwriting it. nullif turns an id of 0 into NULL, so a ParseInfo whose id was never set
        // is written with a NULL key rather than 0, while an id of 7 is written as 7.
        return "INSERT OR ABORT INTO `t_parser`(`ua`,`parse`,`refer`,`enable`,`name`,`webType`,`kwd`,`froms`,`method`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
        // Every nullable string column follows this pattern: a null getter result is bound as SQL
        // NULL, since bindString rejects null.
        if (value.getUa() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUa());
        }
        if (value.getParse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParse());
        }
        if (value.getRefer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefer());
        }
        final int _tmp;
        // The boolean enable flag is stored as the integer 1 or 0; getAll and getById turn it back
        // with a nonzero test.
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getWebType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebType());
        }
        if (value.getKwd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKwd());
        }
        if (value.getFroms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFroms());
        }
        stmt.bindLong(9, value.getMethod());
        // Placeholder 10 feeds nullif(?, 0) in the query text, so the check for 0 happens in SQL,
        // not here.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfParseInfo = new EntityDeletionOrUpdateAdapter<ParseInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed ParseInfo do not affect
        // which row is removed; an id with no row deletes nothing.
        return "DELETE FROM `t_parser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfParseInfo = new EntityDeletionOrUpdateAdapter<ParseInfo>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, and both get the same value, so the
        // key never changes; an object whose id matches no row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `t_parser` SET `ua` = ?,`parse` = ?,`refer` = ?,`enable` = ?,`name` = ?,`webType` = ?,`kwd` = ?,`froms` = ?,`method` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParseInfo value) {
        if (value.getUa() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUa());
        }
        if (value.getParse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParse());
        }
        if (value.getRefer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefer());
        }
        final int _tmp;
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getWebType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebType());
        }
        if (value.getKwd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKwd());
        }
        if (value.getFroms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFroms());
        }
        stmt.bindLong(9, value.getMethod());
        stmt.bindLong(10, value.getId());
        // Placeholder 11 is the WHERE key; binding getId() here as well as at 10 keeps the two
        // equal, so an object with id 5 rewrites row 5 and leaves it as id 5.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insert(ParseInfo info) {
    // The adapter runs inside a transaction; if it throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfParseInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ParseInfo info) {
    __db.beginTransaction();
    try {
      // handle binds the object through the adapter's bind method and executes the DELETE, under
      // the same begin, success, end order as insert.
      __deletionAdapterOfParseInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ParseInfo info) {
    __db.beginTransaction();
    try {
      // Same transaction order as insert: a failure during the UPDATE leaves the row as it was.
      __updateAdapterOfParseInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ParseInfo> getAll() {
    // Reads every row; an empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM T_PARSER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a table lacking any of these ten fails
      // before any row is read.
      final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
      final int _cursorIndexOfParse = _cursor.getColumnIndexOrThrow("parse");
      final int _cursorIndexOfRefer = _cursor.getColumnIndexOrThrow("refer");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfWebType = _cursor.getColumnIndexOrThrow("webType");
      final int _cursorIndexOfKwd = _cursor.getColumnIndexOrThrow("kwd");
      final int _cursorIndexOfFroms = _cursor.getColumnIndexOrThrow("froms");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is presized to the row count so the loop adds without regrowing.
      final List<ParseInfo> _result = new ArrayList<ParseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParseInfo _item;
        _item = new ParseInfo();
        _item.setUa(_cursor.getString(_cursorIndexOfUa));
        _item.setParse(_cursor.getString(_cursorIndexOfParse));
        _item.setRefer(_cursor.getString(_cursorIndexOfRefer));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written by the bind
        // methods.
        _item.setEnable(_tmp != 0);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setWebType(_cursor.getString(_cursorIndexOfWebType));
        _item.setKwd(_cursor.getString(_cursorIndexOfKwd));
        _item.setFroms(_cursor.getString(_cursorIndexOfFroms));
        _item.setMethod(_cursor.getInt(_cursorIndexOfMethod));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParseInfo> getById(String id) {
    // Matches rows whose parse column equals the argument; several rows can match, so a list is
    // returned.
    final String _sql = "SELECT * FROM T_PARSER WHERE parse=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and parse = NULL is never true in SQL, so the result is then an
    // empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
      final int _cursorIndexOfParse = _cursor.getColumnIndexOrThrow("parse");
      final int _cursorIndexOfRefer = _cursor.getColumnIndexOrThrow("refer");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfWebType = _cursor.getColumnIndexOrThrow("webType");
      final int _cursorIndexOfKwd = _cursor.getColumnIndexOrThrow("kwd");
      final int _cursorIndexOfFroms = _cursor.getColumnIndexOrThrow("froms");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<ParseInfo> _result = new ArrayList<ParseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParseInfo _item;
        _item = new ParseInfo();
        _item.setUa(_cursor.getString(_cursorIndexOfUa));
        _item.setParse(_cursor.getString(_cursorIndexOfParse));
        _item.setRefer(_cursor.getString(_cursorIndexOfRefer));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _item.setEnable(_tmp != 0);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setWebType(_cursor.getString(_cursorIndexOfWebType));
        _item.setKwd(_cursor.getString(_cursorIndexOfKwd));
        _item.setFroms(_cursor.getString(_cursorIndexOfFroms));
        _item.setMethod(_cursor.getInt(_cursorIndexOfMethod));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
