/*
 * Room database with two tables. t_m3u8_downing holds one row per in-progress download, with its
 * progress counters and file location. t_m3u8_done holds one row per finished download, with its
 * local URL. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks the
 * schema and records the identity hash. createInvalidationTracker lets observers learn of writes
 * to both tables, and each DAO getter builds its implementation lazily, once per database
 * instance.
 */
package com.jeffmony.downloaders.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jeffmony.downloaders.database.dao.DoneDao;
import com.jeffmony.downloaders.database.dao.DoneDao_Impl;
import com.jeffmony.downloaders.database.dao.DowningDao;
import com.jeffmony.downloaders.database.dao.DowningDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class M3U8dbManager_Impl extends M3U8dbManager {
  /**
   * Written once under the lock in doneDao. It is volatile so a thread reading it outside the lock
   * sees a fully constructed DAO.
   */
  private volatile DoneDao _doneDao;

  private volatile DowningDao _downingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 16, and RoomOpenHelper also gets the identity hash and a
    // legacy hash below. On open, Room compares the hash stored in room_master_table with these to
    // decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match the TableInfo built in validateMigration
        // exactly, or the migration check throws. The id column is the autoincrement key.
        // video_task_id gets a non-unique index in the next statement, so duplicate task ids are
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_m3u8_downing` (`video_task_id` TEXT, `video_url` TEXT, `videoVo_json` TEXT, `vod_main_name` TEXT, `vod_name` TEXT, `vod_poster` TEXT, `merge_sum` INTEGER NOT NULL, `merge_curr` INTEGER NOT NULL, `vod_group_id` TEXT, `mime_type` TEXT, `download_time` INTEGER NOT NULL, `percent` REAL NOT NULL, `task_state` INTEGER NOT NULL, `video_type` INTEGER NOT NULL, `cached_length` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_length` INTEGER NOT NULL, `cached_ts` INTEGER NOT NULL, `total_ts` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `file_name` TEXT, `file_path` TEXT)");
        _db.execSQL("CREATE  INDEX `index_t_m3u8_downing_video_task_id` ON `t_m3u8_downing` (`video_task_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_m3u8_done` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_url` TEXT, `task_data` TEXT, `task_name` TEXT, `local_url` TEXT, `task_poster` TEXT)");
        // This index must stay, because validateMigration expects index_t_m3u8_done_id and fails
        // when it is absent.
        _db.execSQL("CREATE  INDEX `index_t_m3u8_done_id` ON `t_m3u8_done` (`id`)");
        // room_master_table keeps a single row, id 42, holding the identity hash. INSERT OR
        // REPLACE keeps it at one row if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"73670e3b18c4f9a5c813ea04a44bf7b6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped. room_master_table stays and is rewritten when
        // createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `t_m3u8_downing`");
        _db.execSQL("DROP TABLE IF EXISTS `t_m3u8_done`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks added on the database builder run after the tables exist, in the order they
        // were added. A null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised on this connection before
        // user callbacks run, so queries those callbacks issue are already tracked.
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
        // Builds the expected shape of each table: columns with type, NOT NULL flag and
        // primary-key position (1 for id, 0 otherwise), plus its index. It then reads the live
        // table and compares the two. Any difference throws IllegalStateException listing what was
        // expected and what was found, so a migration that left the schema wrong fails on open.
        final HashMap<String, TableInfo.Column> _columnsTMm3u8Downing = new HashMap<String, TableInfo.Column>(22);
        _columnsTMm3u8Downing.put("video_task_id", new TableInfo.Column("video_task_id", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("videoVo_json", new TableInfo.Column("videoVo_json", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("vod_main_name", new TableInfo.Column("vod_main_name", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("vod_name", new TableInfo.Column("vod_name", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("vod_poster", new TableInfo.Column("vod_poster", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("merge_sum", new TableInfo.Column("merge_sum", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("merge_curr", new TableInfo.Column("merge_curr", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("vod_group_id", new TableInfo.Column("vod_group_id", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("download_time", new TableInfo.Column("download_time", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("percent", new TableInfo.Column("percent", "REAL", true, 0));
        _columnsTMm3u8Downing.put("task_state", new TableInfo.Column("task_state", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("video_type", new TableInfo.Column("video_type", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("cached_length", new TableInfo.Column("cached_length", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTMm3u8Downing.put("total_length", new TableInfo.Column("total_length", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("cached_ts", new TableInfo.Column("cached_ts", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("total_ts", new TableInfo.Column("total_ts", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsTMm3u8Downing.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsTMm3u8Downing.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMm3u8Downing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMm3u8Downing = new HashSet<TableInfo.Index>(1);
        _indicesTMm3u8Downing.add(new TableInfo.Index("index_t_m3u8_downing_video_task_id", false, Arrays.asList("video_task_id")));
        final TableInfo _infoTMm3u8Downing = new TableInfo("t_m3u8_downing", _columnsTMm3u8Downing, _foreignKeysTMm3u8Downing, _indicesTMm3u8Downing);
        final TableInfo _existingTMm3u8Downing = TableInfo.read(_db, "t_m3u8_downing");
        if (! _infoTMm3u8Downing.equals(_existingTMm3u8Downing)) {
          throw new IllegalStateException("Migration didn't properly handle t_m3u8_downing(com.jeffmony.downloaders.database.table.M3u8DownloadingInfo).\n"
                  + " Expected:\n" + _infoTMm3u8Downing + "\n"
                  + " Found:\n" + _existingTMm3u8Downing);
        }
        // t_m3u8_done is checked only after t_m3u8_downing passes, so a mismatch in the first
        // table is the only one reported.
        final HashMap<String, TableInfo.Column> _columnsTMm3u8Done = new HashMap<String, TableInfo.Column>(6);
        _columnsTMm3u8Done.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTMm3u8Done.put("task_url", new TableInfo.Column("task_url", "TEXT", false, 0));
        _columnsTMm3u8Done.put("task_data", new TableInfo.Column("task_data", "TEXT", false, 0));
        _columnsTMm3u8Done.put("task_name", new TableInfo.Column("task_name", "TEXT", false, 0));
        _columnsTMm3u8Done.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0));
        _columnsTMm3u8Done.put("task_poster", new TableInfo.Column("task_poster", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMm3u8Done = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMm3u8Done = new HashSet<TableInfo.Index>(1);
        _indicesTMm3u8Done.add(new TableInfo.Index("index_t_m3u8_done_id", false, Arrays.asList("id")));
        final TableInfo _infoTMm3u8Done = new TableInfo("t_m3u8_done", _columnsTMm3u8Done, _foreignKeysTMm3u8Done, _indicesTMm3u8Done);
        final TableInfo _existingTMm3u8Done = TableInfo.read(_db, "t_m3u8_done");
        if (! _infoTMm3u8Done.equals(_existingTMm3u8Done)) {
          throw new IllegalStateException("Migration didn't properly handle t_m3u8_done(com.jeffmony.downloaders.database.table.M3u8DoneInfo).\n"
                  + " Expected:\n" + _infoTMm3u8Done + "\n"
                  + " Found:\n" + _existingTMm3u8Done);
        }
      }
    }, "73670e3b18c4f9a5c813ea04a44bf7b6", "6d1ba89c152ac9e8cb4a764b5ebc180e");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are registered, so observers of either one are notified after writes change it.
    return new InvalidationTracker(this, "t_m3u8_downing","t_m3u8_done");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_m3u8_downing`");
      _db.execSQL("DELETE FROM `t_m3u8_done`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup is in finally so the transaction always ends. The FULL checkpoint copies the
      // write-ahead log into the main file before VACUUM rebuilds it to release the freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction on
      // this connection is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DoneDao doneDao() {
    // Returns without locking once the DAO exists. The null check is repeated inside the lock so
    // two racing threads create only one DoneDao_Impl.
    if (_doneDao != null) {
      return _doneDao;
    } else {
      synchronized(this) {
        if(_doneDao == null) {
          _doneDao = new DoneDao_Impl(this);
        }
        return _doneDao;
      }
    }
  }

  @Override
  public DowningDao downingDao() {
    // Same double-checked pattern as doneDao, guarded by the same monitor: this database.
    if (_downingDao != null) {
      return _downingDao;
    } else {
      synchronized(this) {
        if(_downingDao == null) {
          _downingDao = new DowningDao_Impl(this);
        }
        return _downingDao;
      }
    }
  }
}
