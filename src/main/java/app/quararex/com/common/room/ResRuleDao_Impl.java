/*
 * Maps ResRuleInfo objects to and from rows of the t_rule_manage table through a Room database.
 * The constructor prepares three statement adapters: insert-or-replace, delete by id, and update
 * by id. Each write method runs one of these adapters inside its own transaction, so a failure
 * partway through a list rolls back the whole call. Every read method builds a pooled query and
 * binds at most one argument. It then walks the cursor, copies the ten columns into a new
 * ResRuleInfo for each row, and finally closes the cursor before releasing the query. Booleans are
 * written as 1 or 0, and any nonzero integer reads back as true.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.ResRuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResRuleDao. Its only state is the database handle and three adapters, all fixed at
 * construction, so one instance serves any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResRuleDao_Impl implements ResRuleDao {
  // Every query and transaction here runs against this database. The adapters are built over the
  // same instance, so their statements join the transactions begun by the write methods.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Both insert and insertAll go through this
  // adapter.
  private final EntityInsertionAdapter<ResRuleInfo> __insertionAdapterOfResRuleInfo;

  // Removes a row by its id column alone. The other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<ResRuleInfo> __deletionAdapterOfResRuleInfo;

  // Rewrites all ten columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ResRuleInfo> __updateAdapterOfResRuleInfo;

  // Builds the adapters once. Each time an adapter writes an entity, it takes its SQL from
  // createQuery and fills the placeholders through bind, so the order of the columns in the SQL
  // and the bind indexes must stay in step.
  public ResRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResRuleInfo = new EntityInsertionAdapter<ResRuleInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id reaches
        // the table without one. A nonzero id such as 7 is written as 7, and OR REPLACE then
        // removes any existing row whose key or unique columns collide, before inserting the new
        // one. The ten placeholders follow the column list, matching bind indexes 1 to 10.
        return "INSERT OR REPLACE INTO `t_rule_manage`(`id`,`name`,`groupName`,`url`,`rule_str`,`level`,`enableFind`,`rule_id`,`enable`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResRuleInfo value) {
        // The id is bound even when it is 0. The SQL's nullif, not this code, decides that 0 means
        // no id.
        stmt.bindLong(1, value.getId());
        // An absent string is bound as SQL NULL with bindNull, because the platform's bindString
        // rejects a null value. The same pattern repeats for groupName, url, rule_str and rule_id.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getRuleStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRuleStr());
        }
        // level and enableFind are bound directly as integers, with no null branch.
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getEnableFind());
        if (value.getRuleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleId());
        }
        final int _tmp;
        // A true value is stored as 1 and false as 0. The read methods turn any nonzero value back
        // into true, so the round trip keeps the flag.
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfResRuleInfo = new EntityDeletionOrUpdateAdapter<ResRuleInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row. Deleting a ResRuleInfo whose other fields are out of date
        // still removes the stored row. An id that matches nothing removes nothing and raises no
        // error.
        return "DELETE FROM `t_rule_manage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResRuleInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResRuleInfo = new EntityDeletionOrUpdateAdapter<ResRuleInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw out of the adapter. The surrounding
        // transaction in update is then never marked successful and is rolled back. The id is
        // bound twice: placeholder 1 in SET and placeholder 11 in WHERE.
        return "UPDATE OR ABORT `t_rule_manage` SET `id` = ?,`name` = ?,`groupName` = ?,`url` = ?,`rule_str` = ?,`level` = ?,`enableFind` = ?,`rule_id` = ?,`enable` = ?,`open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResRuleInfo value) {
        // Placeholder 1 writes the id column with the same value that placeholder 11 uses to find
        // the row. So an update rewrites the matched row in place and never moves it to a new id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getRuleStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRuleStr());
        }
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getEnableFind());
        if (value.getRuleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleId());
        }
        final int _tmp;
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The WHERE value comes from the entity. If no stored row has this id, for example an
        // entity with id 0 that was never saved, the update changes nothing and inserts nothing.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // Runs one insert inside a transaction. setTransactionSuccessful is reached only if the insert
  // returns normally. endTransaction in the finally block then commits the insert, or rolls it
  // back if an exception is on its way out.
  @Override
  public void insert(final ResRuleInfo resRule) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfResRuleInfo.insert(resRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element under one transaction. If element 3 of 5 throws, elements 1 and 2 are
  // rolled back as well, and the table is left as it was before the call. Because OR REPLACE
  // absorbs key collisions, two elements with the same nonzero id leave only the later one. An
  // empty list writes nothing and commits.
  @Override
  public void insertAll(final List<ResRuleInfo> resRuleInfos) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfResRuleInfo.insert(resRuleInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by the entity's id inside a transaction. The count of affected rows that the
  // adapter returns is not used, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final ResRuleInfo resRule) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfResRuleInfo.handle(resRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row for each element's id under a single transaction. A duplicate id, or one
  // already gone, simply affects zero rows. Any exception rolls back every deletion made earlier
  // in the same call.
  @Override
  public void deleteAll(final List<ResRuleInfo> resRuleInfos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfResRuleInfo.handleMultiple(resRuleInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies one update inside its own transaction. A constraint failure from OR ABORT reaches the
  // caller, and the finally block rolls back.
  @Override
  public void update(final ResRuleInfo resRule) {
    __db.beginTransaction();
    try {
      __updateAdapterOfResRuleInfo.handle(resRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in the order SQLite produces, since the query has no ORDER BY. An empty
  // table yields an empty list, never null.
  @Override
  public List<ResRuleInfo> getAll() {
    // The upper-case table name still reaches t_rule_manage, because SQLite compares identifiers
    // case-insensitively.
    final String _sql = "SELECT * FROM T_RULE_MANAGE";
    // acquire takes the number of arguments, 0 here. The statement comes from a shared pool and
    // has to be released. The finally block does that after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the code does not rely on
      // the column order of SELECT *. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // Sizing the list from getCount lets rows be added without the list growing.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      // A new cursor sits before the first row, so moveToNext visits each row once. For an empty
      // result the loop exits at once.
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        // Each row gets a fresh object, so the returned items share no state. Changing one affects
        // neither the others nor the table until it is passed to update.
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        // Any nonzero integer counts as true, so a stored 2 also reads as enabled.
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, so it is done with the statement before release returns that
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose groupName equals the argument exactly. A null argument binds SQL NULL, and
  // NULL = NULL is not true in SQL, so rows with no group are never found this way and the result
  // is empty.
  @Override
  public List<ResRuleInfo> getByGroupName(final String groupName) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE groupName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null is routed to bindNull, because bindString rejects null.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // As in the other readers, the list is returned even when no row matched, so callers test
      // for emptiness, not null.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines GROUP BY groupName with SELECT *, which yields one row per distinct groupName. All
  // rows with a NULL group fall into a single group. The other columns of each item come from one
  // row of its group, and SQLite does not say which. For example, rows (A, x), (A, y) and (B, z)
  // give two items, with groupName A and B.
  @Override
  public List<ResRuleInfo> getByGroupName() {
    final String _sql = "SELECT * FROM T_RULE_MANAGE GROUP BY groupName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // The count here is the number of groups, not the number of rows in the table.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose name equals the title exactly. The trailing space in the SQL has no effect,
  // so this filters the same way as getByFindName. A null title matches no row.
  @Override
  public List<ResRuleInfo> getName(final String title) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // Several rows may share a name, since nothing here makes name unique. Every match is
      // returned.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose url equals the argument character for character. A url that differs only by
  // a trailing slash is treated as a different value.
  @Override
  public List<ResRuleInfo> getUrl(final String url) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE url=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // The result is filled the same way as in getAll, so the url column of each item equals the
      // argument.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Compares enableFind with the integer as given. Passing 1 returns only rows stored with 1, not
  // rows holding other nonzero values, unlike the boolean columns, which read any nonzero value as
  // true.
  @Override
  public List<ResRuleInfo> getByFindEnable(final int enableFind) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE enableFind=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, so negative values are compared as they are.
    _statement.bindLong(_argIndex, enableFind);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // enableFind is copied back as the raw integer, with no conversion to a boolean.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose name equals the argument. A null name binds SQL NULL and yields an empty
  // list.
  @Override
  public List<ResRuleInfo> getByFindName(final String name) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // Matching uses SQLite's default binary comparison, so "Rule" and "rule" are different
      // names.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose rule_id equals the argument, which may be more than one, since nothing
  // here makes rule_id unique. A null ruleId yields an empty list.
  @Override
  public List<ResRuleInfo> getByRuleId(final String ruleId) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE rule_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // Callers wanting a single rule take an element from the list and must handle the case where
      // it is empty.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the flag as 1 for true and 0 for false, matching what the insert and update adapters
  // write. So getEnable(true) finds rows stored with 1.
  @Override
  public List<ResRuleInfo> getEnable(final boolean enable) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE enable=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // A stored value other than 0 or 1 matches neither call, even though the reader would show it
    // as true.
    _tmp = enable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // The bound argument took the name _tmp, so the column reads below use _tmp_1 and _tmp_2.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp_1 != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_2 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects rows by the open flag, bound as 1 or 0 in the same way as getEnable.
  // getByOpenStatu(false) returns the rows stored with 0.
  @Override
  public List<ResRuleInfo> getByOpenStatu(final boolean open) {
    final String _sql = "SELECT * FROM T_RULE_MANAGE WHERE open=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = open ? 1 : 0;
    // Once bound, the statement holds one argument, matching the count of 1 passed to acquire.
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRuleStr = _cursor.getColumnIndexOrThrow("rule_str");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfEnableFind = _cursor.getColumnIndexOrThrow("enableFind");
      final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("rule_id");
      final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("open");
      // Items are copied in full, so each one carries its enable flag as well as the open flag
      // that selected it.
      final List<ResRuleInfo> _result = new ArrayList<ResRuleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResRuleInfo _item;
        _item = new ResRuleInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpRuleStr;
        _tmpRuleStr = _cursor.getString(_cursorIndexOfRuleStr);
        _item.setRuleStr(_tmpRuleStr);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpEnableFind;
        _tmpEnableFind = _cursor.getInt(_cursorIndexOfEnableFind);
        _item.setEnableFind(_tmpEnableFind);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        _item.setRuleId(_tmpRuleId);
        final boolean _tmpEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp_1 != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_2 != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor here and releasing the statement on the next line runs whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
