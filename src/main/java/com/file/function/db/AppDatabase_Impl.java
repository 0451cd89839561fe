/*
 * Implements AppDatabase for Room. createOpenHelper sets up a RoomOpenHelper whose delegate
 * creates, drops and checks the t_sres_manage schema and stores its identity hash.
 * createInvalidationTracker watches that table, and resDao hands out one shared ResDao_Impl that
 * queries through the open helper Room built from createOpenHelper.
 */
package com.file.function.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.file.function.db.dao.ResDao;
import com.file.function.db.dao.ResDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database for AppDatabase: schema version 1 with the single table t_sres_manage, and one
 * lazily created ResDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ResDao _resDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must match version = 1 on AppDatabase. The two equal
    // hash strings let RoomOpenHelper tell whether an existing file was written with this same
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_sres_manage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_name` TEXT, `res_desc` TEXT, `res_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_t_sres_manage_id` ON `t_sres_manage` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row with id 42 stores the identity hash that later opens compare against the
        // hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"163dfb96a81ff285ff903bfaead55d00\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_sres_manage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the database builder. AppDatabase's builder adds
        // none, so these loops call nothing at present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up on it, so later
        // queries and change tracking use this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // This map is the expected shape of the table: each column's name, type, not-null flag and
        // position in the primary key. Only id is not-null, at key position 1. After a migration
        // the table on disk must equal this shape, indexes included, or opening throws with both
        // the expected and the found shapes.
        final HashMap<String, TableInfo.Column> _columnsTSresManage = new HashMap<String, TableInfo.Column>(4);
        _columnsTSresManage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTSresManage.put("res_name", new TableInfo.Column("res_name", "TEXT", false, 0));
        _columnsTSresManage.put("res_desc", new TableInfo.Column("res_desc", "TEXT", false, 0));
        _columnsTSresManage.put("res_url", new TableInfo.Column("res_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSresManage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSresManage = new HashSet<TableInfo.Index>(1);
        _indicesTSresManage.add(new TableInfo.Index("index_t_sres_manage_id", false, Arrays.asList("id")));
        final TableInfo _infoTSresManage = new TableInfo("t_sres_manage", _columnsTSresManage, _foreignKeysTSresManage, _indicesTSresManage);
        final TableInfo _existingTSresManage = TableInfo.read(_db, "t_sres_manage");
        if (! _infoTSresManage.equals(_existingTSresManage)) {
          throw new IllegalStateException("Migration didn't properly handle t_sres_manage(com.file.function.db.data.ResInfo).\n"
                  + " Expected:\n" + _infoTSresManage + "\n"
                  + " Found:\n" + _existingTSresManage);
        }
      }
    }, "163dfb96a81ff285ff903bfaead55d00", "163dfb96a81ff285ff903bfaead55d00");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only t_sres_manage is registered, so change notifications cover just this table.
    return new InvalidationTracker(this, "t_sres_manage");
  }

  @Override
  public void clearAllTables() {
    // Clearing throws on the main thread, even though allowMainThreadQueries lets queries run
    // there. The rows are deleted inside a transaction, and the cleanup in finally runs even if
    // the delete fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_sres_manage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. The checkpoint before it flushes the write-ahead log, so the vacuum can shrink
      // the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ResDao resDao() {
    // The volatile field is read without locking in the common case, and the lock is taken only to
    // create the DAO once.
    if (_resDao != null) {
      return _resDao;
    } else {
      synchronized(this) {
        if(_resDao == null) {
          _resDao = new ResDao_Impl(this);
        }
        return _resDao;
      }
    }
  }
}
