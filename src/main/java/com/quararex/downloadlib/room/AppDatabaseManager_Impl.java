/*
 * Implements the Room database that stores finished download tasks, active download tasks,
 * favorites and history in four SQLite tables. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and validates those tables, then hands it to the configured helper
 * factory that opens the file. The invalidation tracker watches the same four tables, and
 * clearAllTables empties them inside one transaction. Each DAO accessor builds its implementation
 * once, passing this database to it, so every DAO shares the same open helper and transaction
 * state.
 */
package com.quararex.downloadlib.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseManager_Impl extends AppDatabaseManager {
  /**
   * Each DAO field stays null until its accessor is first called; volatile lets the unlocked read
   * in the accessor see a fully constructed instance written by another thread.
   */
  private volatile DoneTaskDao _doneTaskDao;

  private volatile DowningTaskDao _downingTaskDao;

  private volatile FavorDao _favorDao;

  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 15. RoomOpenHelper compares the hash stored in
    // room_master_table with the first string and accepts the second as a fallback; a mismatch
    // with both makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table gets an autoincrement INTEGER id. Status and type flags are INTEGER NOT
        // NULL, while all other columns, sizes and speed included, are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_haveedtask` (`title` TEXT, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `taskUrl` TEXT, `torrent_info` TEXT, `torrent_path` TEXT, `totalSize` TEXT, `receiveSize` TEXT, `localPath` TEXT, `taskStatu` INTEGER NOT NULL, `postImgUrl` TEXT, `filePath` TEXT, `speed` TEXT)");
        // The title index is non-unique, so several rows may share a title. It has no IF NOT
        // EXISTS, so it relies on the table having just been created.
        _db.execSQL("CREATE  INDEX `index_t_haveedtask_title` ON `t_haveedtask` (`title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `urlMd5` TEXT, `taskId` TEXT, `taskUrl` TEXT, `totalSize` TEXT, `receiveSize` TEXT, `localPath` TEXT, `taskStatu` INTEGER NOT NULL, `postImgUrl` TEXT, `speed` TEXT, `proxyPlayUrl` TEXT, `torrentInfo` TEXT, `torrentPath` TEXT, `filePath` TEXT, `taskFrom` INTEGER NOT NULL, `statu` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_task_title` ON `t_task` (`title`)");
        // urlMd5 is indexed but not unique, so the schema itself lets the same URL hash appear in
        // several favorite rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_favor` (`movie_data` TEXT, `movie_type` INTEGER NOT NULL, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_favor_urlMd5` ON `t_favor` (`urlMd5`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_history` (`movie_data` TEXT, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_history_urlMd5` ON `t_history` (`urlMd5`)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, however many times
        // creation runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1b5f2be4ee8844e4219ddcc8459aa1e8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped; room_master_table survives and is rewritten by
        // the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `t_haveedtask`");
        _db.execSQL("DROP TABLE IF EXISTS `t_task`");
        _db.execSQL("DROP TABLE IF EXISTS `t_favor`");
        _db.execSQL("DROP TABLE IF EXISTS `t_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before user callbacks run, so a callback
        // that queries through Room finds both ready.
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
        // Each block builds the expected TableInfo and compares it with TableInfo.read from the
        // actual file. The Column arguments are name, type, notNull and primary-key position. For
        // example, ("id", "INTEGER", true, 1) is a NOT NULL key column at position 1, and
        // ("taskStatu", "INTEGER", true, 0) is NOT NULL but not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTHaveedtask = new HashMap<String, TableInfo.Column>(14);
        _columnsTHaveedtask.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTHaveedtask.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTHaveedtask.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTHaveedtask.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0));
        _columnsTHaveedtask.put("taskUrl", new TableInfo.Column("taskUrl", "TEXT", false, 0));
        _columnsTHaveedtask.put("torrent_info", new TableInfo.Column("torrent_info", "TEXT", false, 0));
        _columnsTHaveedtask.put("torrent_path", new TableInfo.Column("torrent_path", "TEXT", false, 0));
        _columnsTHaveedtask.put("totalSize", new TableInfo.Column("totalSize", "TEXT", false, 0));
        _columnsTHaveedtask.put("receiveSize", new TableInfo.Column("receiveSize", "TEXT", false, 0));
        _columnsTHaveedtask.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsTHaveedtask.put("taskStatu", new TableInfo.Column("taskStatu", "INTEGER", true, 0));
        _columnsTHaveedtask.put("postImgUrl", new TableInfo.Column("postImgUrl", "TEXT", false, 0));
        _columnsTHaveedtask.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsTHaveedtask.put("speed", new TableInfo.Column("speed", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHaveedtask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHaveedtask = new HashSet<TableInfo.Index>(1);
        _indicesTHaveedtask.add(new TableInfo.Index("index_t_haveedtask_title", false, Arrays.asList("title")));
        final TableInfo _infoTHaveedtask = new TableInfo("t_haveedtask", _columnsTHaveedtask, _foreignKeysTHaveedtask, _indicesTHaveedtask);
        // TableInfo.read inspects the live schema. A missing column, a wrong type, a changed
        // nullability or a missing index makes the equals check below fail.
        final TableInfo _existingTHaveedtask = TableInfo.read(_db, "t_haveedtask");
        // The first mismatching table throws, so later tables are not checked. The message prints
        // both descriptions so the differing column or index can be spotted.
        if (! _infoTHaveedtask.equals(_existingTHaveedtask)) {
          throw new IllegalStateException("Migration didn't properly handle t_haveedtask(com.quararex.downloadlib.room.data.DoneTaskInfo).\n"
                  + " Expected:\n" + _infoTHaveedtask + "\n"
                  + " Found:\n" + _existingTHaveedtask);
        }
        // t_task has 17 columns and spells its torrent columns torrentInfo and torrentPath, while
        // t_haveedtask uses torrent_info and torrent_path. Column names must match the CREATE
        // statement exactly or validation fails.
        final HashMap<String, TableInfo.Column> _columnsTTask = new HashMap<String, TableInfo.Column>(17);
        _columnsTTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTTask.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTTask.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTTask.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0));
        _columnsTTask.put("taskUrl", new TableInfo.Column("taskUrl", "TEXT", false, 0));
        _columnsTTask.put("totalSize", new TableInfo.Column("totalSize", "TEXT", false, 0));
        _columnsTTask.put("receiveSize", new TableInfo.Column("receiveSize", "TEXT", false, 0));
        _columnsTTask.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsTTask.put("taskStatu", new TableInfo.Column("taskStatu", "INTEGER", true, 0));
        _columnsTTask.put("postImgUrl", new TableInfo.Column("postImgUrl", "TEXT", false, 0));
        _columnsTTask.put("speed", new TableInfo.Column("speed", "TEXT", false, 0));
        _columnsTTask.put("proxyPlayUrl", new TableInfo.Column("proxyPlayUrl", "TEXT", false, 0));
        _columnsTTask.put("torrentInfo", new TableInfo.Column("torrentInfo", "TEXT", false, 0));
        _columnsTTask.put("torrentPath", new TableInfo.Column("torrentPath", "TEXT", false, 0));
        _columnsTTask.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsTTask.put("taskFrom", new TableInfo.Column("taskFrom", "INTEGER", true, 0));
        _columnsTTask.put("statu", new TableInfo.Column("statu", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTask = new HashSet<TableInfo.Index>(1);
        // The index name and column list here must equal those in createAllTables, because index
        // differences count toward the TableInfo comparison.
        _indicesTTask.add(new TableInfo.Index("index_t_task_title", false, Arrays.asList("title")));
        final TableInfo _infoTTask = new TableInfo("t_task", _columnsTTask, _foreignKeysTTask, _indicesTTask);
        final TableInfo _existingTTask = TableInfo.read(_db, "t_task");
        if (! _infoTTask.equals(_existingTTask)) {
          throw new IllegalStateException("Migration didn't properly handle t_task(com.quararex.downloadlib.room.data.DowningTaskInfo).\n"
                  + " Expected:\n" + _infoTTask + "\n"
                  + " Found:\n" + _existingTTask);
        }
        // The map size hint of 4 matches the four columns of t_favor.
        final HashMap<String, TableInfo.Column> _columnsTFavor = new HashMap<String, TableInfo.Column>(4);
        _columnsTFavor.put("movie_data", new TableInfo.Column("movie_data", "TEXT", false, 0));
        _columnsTFavor.put("movie_type", new TableInfo.Column("movie_type", "INTEGER", true, 0));
        _columnsTFavor.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTFavor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTFavor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTFavor = new HashSet<TableInfo.Index>(1);
        _indicesTFavor.add(new TableInfo.Index("index_t_favor_urlMd5", false, Arrays.asList("urlMd5")));
        final TableInfo _infoTFavor = new TableInfo("t_favor", _columnsTFavor, _foreignKeysTFavor, _indicesTFavor);
        final TableInfo _existingTFavor = TableInfo.read(_db, "t_favor");
        if (! _infoTFavor.equals(_existingTFavor)) {
          throw new IllegalStateException("Migration didn't properly handle t_favor(com.quararex.downloadlib.room.data.FavorInfo).\n"
                  + " Expected:\n" + _infoTFavor + "\n"
                  + " Found:\n" + _existingTFavor);
        }
        final HashMap<String, TableInfo.Column> _columnsTHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsTHistory.put("movie_data", new TableInfo.Column("movie_data", "TEXT", false, 0));
        _columnsTHistory.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHistory = new HashSet<TableInfo.Index>(1);
        _indicesTHistory.add(new TableInfo.Index("index_t_history_urlMd5", false, Arrays.asList("urlMd5")));
        final TableInfo _infoTHistory = new TableInfo("t_history", _columnsTHistory, _foreignKeysTHistory, _indicesTHistory);
        final TableInfo _existingTHistory = TableInfo.read(_db, "t_history");
        if (! _infoTHistory.equals(_existingTHistory)) {
          throw new IllegalStateException("Migration didn't properly handle t_history(com.quararex.downloadlib.room.data.HistoryInfo).\n"
                  + " Expected:\n" + _infoTHistory + "\n"
                  + " Found:\n" + _existingTHistory);
        }
      }
    }, "1b5f2be4ee8844e4219ddcc8459aa1e8", "a5a9a9ff6dd6a7662264e69f4c77727a");
    // The open callback is attached here, so table creation, migration checks and onOpen all run
    // through the delegate above when the helper first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables exactly, because the tracker watches only tables
    // it is given. Observers of any other table name would never be notified.
    return new InvalidationTracker(this, "t_haveedtask","t_task","t_favor","t_history");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_haveedtask`");
      _db.execSQL("DELETE FROM `t_task`");
      _db.execSQL("DELETE FROM `t_favor`");
      _db.execSQL("DELETE FROM `t_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete is rolled back before the cleanup below
      // runs. The full WAL checkpoint is then forced, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction still open,
      // space reclamation is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DoneTaskDao doneTaskDao() {
    // This is double-checked locking. The fast path reads the volatile field without locking, and
    // the second null check under the lock stops two threads from each creating a DAO.
    if (_doneTaskDao != null) {
      return _doneTaskDao;
    } else {
      synchronized(this) {
        if(_doneTaskDao == null) {
          _doneTaskDao = new DoneTaskDao_Impl(this);
        }
        return _doneTaskDao;
      }
    }
  }

  @Override
  public DowningTaskDao donwingDao() {
    // Same lazy pattern, giving one DowningTaskDao_Impl per database instance.
    if (_downingTaskDao != null) {
      return _downingTaskDao;
    } else {
      synchronized(this) {
        if(_downingTaskDao == null) {
          _downingTaskDao = new DowningTaskDao_Impl(this);
        }
        return _downingTaskDao;
      }
    }
  }

  @Override
  public FavorDao favorDao() {
    // Same lazy pattern, locking on this database like the other accessors.
    if (_favorDao != null) {
      return _favorDao;
    } else {
      synchronized(this) {
        if(_favorDao == null) {
          _favorDao = new FavorDao_Impl(this);
        }
        return _favorDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same lazy pattern. Because all accessors lock on this object, creating one DAO briefly
    // blocks first-time creation of the others.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
