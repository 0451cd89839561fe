/*
 * Implements the app's Room database over thirteen SQLite tables: it creates them on a fresh file,
 * drops them when Room falls back to rebuilding, checks a migrated file against the expected
 * shape, and hands out twelve lazily built DAO objects. Room calls createOpenHelper to get a
 * helper whose RoomOpenHelper callback runs createAllTables on a new file, validateMigration after
 * migrations, and onOpen once a connection is ready. onOpen stores the connection and starts the
 * invalidation tracker that createInvalidationTracker builds over the same thirteen tables. Every
 * DAO accessor passes this instance to its implementation, so all DAOs share one open helper and
 * its transactions. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package app.quararex.com.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind the abstract AppDbManager; the table list is repeated in
 * createAllTables, dropAllTables, validateMigration, createInvalidationTracker and clearAllTables,
 * and these five lists must stay in step when a table is added or renamed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDbManager_Impl extends AppDbManager {
  // Cached DAO instances, one per accessor, each null until first requested; volatile so that a
  // thread passing the unlocked null check also sees a fully constructed object.
  private volatile FavorDao _favorDao;

  private volatile HistoryDao _historyDao;

  private volatile ResConfigDao _resConfigDao;

  private volatile ResRuleDao _resRuleDao;

  private volatile ParserDao _parserDao;

  private volatile PlanDao _planDao;

  private volatile WebTagDao _webTagDao;

  private volatile CookieDao _cookieDao;

  private volatile WebHisDao _webHisDao;

  private volatile SkipDao _skipDao;

  private volatile WebInfoDao _webInfoDao;

  private volatile HistoryDao2 _historyDao2;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 26 is the schema version; RoomOpenHelper compares it with the version stored
    // in the file to choose between create, migrate and plain open. It also compares the hash kept
    // in room_master_table with the first hash string passed after this delegate, and refuses to
    // open if they differ, so the schema cannot change without a new version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_favor` (`movie_data` TEXT, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Non-unique index on urlMd5, so several rows may share one value; validateMigration
        // expects this exact index name.
        _db.execSQL("CREATE  INDEX `index_t_favor_urlMd5` ON `t_favor` (`urlMd5`)");
        // t_history holds eight columns; playIndex and groupIndex are NOT NULL, so inserts must
        // supply them, unlike the nullable text columns around them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_history` (`movie_data` TEXT, `urlMd5` TEXT, `vodIdPro` TEXT, `addTime` TEXT, `playIndex` INTEGER NOT NULL, `groupIndex` INTEGER NOT NULL, `resType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_history_urlMd5` ON `t_history` (`urlMd5`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_resource_config` (`config` TEXT, `mid` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_rule_manage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `groupName` TEXT, `url` TEXT, `rule_str` TEXT, `level` INTEGER NOT NULL, `enableFind` INTEGER NOT NULL, `rule_id` TEXT, `enable` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // Index on id even though id is already the primary key; validateMigration still requires
        // it to exist under this name.
        _db.execSQL("CREATE  INDEX `index_t_rule_manage_id` ON `t_rule_manage` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_parser` (`ua` TEXT, `parse` TEXT, `refer` TEXT, `enable` INTEGER NOT NULL, `name` TEXT, `webType` TEXT, `kwd` TEXT, `froms` TEXT, `method` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_plan` (`movie_data` TEXT, `data_id` TEXT, `statu` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_web_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `rec` TEXT)");
        // Unlike the other tables, this one is named cookies with no t_ prefix, and every other
        // list in this class uses the same bare name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `cookie` TEXT, `token` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_web_his` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `icon` TEXT, `rec` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_skip_record` (`vodId` TEXT, `skipHeam` INTEGER NOT NULL, `skipHeads` INTEGER NOT NULL, `skipEnds` INTEGER NOT NULL, `skipEndm` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_skip_record_vodId` ON `t_skip_record` (`vodId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_web_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `server` INTEGER NOT NULL, `rec` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_history_2` (`vod_id` TEXT, `progress` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_history_2_vod_id` ON `t_history_2` (`vod_id`)");
        // t_play_record is the thirteenth table and is kept in every table list of this class,
        // even though none of the DAO accessors below is declared for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_play_record` (`start_pos` TEXT, `urlMd5` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_t_play_record_urlMd5` ON `t_play_record` (`urlMd5`)");
        // Room's bookkeeping table, holding a single row under a fixed key; it is created here but
        // never dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id, so the table keeps one
        // hash. The value must equal the first hash passed to RoomOpenHelper, or the next open
        // fails the integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f8a49101b1f6eafa54bf8efc27564991\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_favor`");
        _db.execSQL("DROP TABLE IF EXISTS `t_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_resource_config`");
        _db.execSQL("DROP TABLE IF EXISTS `t_rule_manage`");
        _db.execSQL("DROP TABLE IF EXISTS `t_parser`");
        _db.execSQL("DROP TABLE IF EXISTS `t_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `t_web_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `cookies`");
        _db.execSQL("DROP TABLE IF EXISTS `t_web_his`");
        _db.execSQL("DROP TABLE IF EXISTS `t_skip_record`");
        _db.execSQL("DROP TABLE IF EXISTS `t_web_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_history_2`");
        _db.execSQL("DROP TABLE IF EXISTS `t_play_record`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Column arguments are name, type, NOT NULL flag and position in the primary key. For
        // example ("id","INTEGER",true,1) is a NOT NULL column and the first key column, while
        // ("urlMd5","TEXT",false,0) is nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTFavor = new HashMap<String, TableInfo.Column>(3);
        _columnsTFavor.put("movie_data", new TableInfo.Column("movie_data", "TEXT", false, 0));
        _columnsTFavor.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTFavor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTFavor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTFavor = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and column list; false here matches the plain
        // CREATE INDEX in createAllTables.
        _indicesTFavor.add(new TableInfo.Index("index_t_favor_urlMd5", false, Arrays.asList("urlMd5")));
        final TableInfo _infoTFavor = new TableInfo("t_favor", _columnsTFavor, _foreignKeysTFavor, _indicesTFavor);
        final TableInfo _existingTFavor = TableInfo.read(_db, "t_favor");
        // A migrated table whose columns, foreign keys or indexes differ from this description
        // fails here; the exception text prints both the expected and the found form so the
        // difference can be read off directly.
        if (! _infoTFavor.equals(_existingTFavor)) {
          throw new IllegalStateException("Migration didn't properly handle t_favor(app.quararex.com.common.room.data.FavorInfo).\n"
                  + " Expected:\n" + _infoTFavor + "\n"
                  + " Found:\n" + _existingTFavor);
        }
        // Map capacity 8 equals the column count; an added column needs a put here as well as a
        // change to the CREATE statement, or every migrated database will fail this check.
        final HashMap<String, TableInfo.Column> _columnsTHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsTHistory.put("movie_data", new TableInfo.Column("movie_data", "TEXT", false, 0));
        _columnsTHistory.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTHistory.put("vodIdPro", new TableInfo.Column("vodIdPro", "TEXT", false, 0));
        _columnsTHistory.put("addTime", new TableInfo.Column("addTime", "TEXT", false, 0));
        _columnsTHistory.put("playIndex", new TableInfo.Column("playIndex", "INTEGER", true, 0));
        _columnsTHistory.put("groupIndex", new TableInfo.Column("groupIndex", "INTEGER", true, 0));
        _columnsTHistory.put("resType", new TableInfo.Column("resType", "TEXT", false, 0));
        _columnsTHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHistory = new HashSet<TableInfo.Index>(1);
        _indicesTHistory.add(new TableInfo.Index("index_t_history_urlMd5", false, Arrays.asList("urlMd5")));
        final TableInfo _infoTHistory = new TableInfo("t_history", _columnsTHistory, _foreignKeysTHistory, _indicesTHistory);
        final TableInfo _existingTHistory = TableInfo.read(_db, "t_history");
        if (! _infoTHistory.equals(_existingTHistory)) {
          throw new IllegalStateException("Migration didn't properly handle t_history(app.quararex.com.common.room.data.HistoryInfo).\n"
                  + " Expected:\n" + _infoTHistory + "\n"
                  + " Found:\n" + _existingTHistory);
        }
        // No index is expected on t_resource_config, so its index set stays empty and an index
        // added by a migration would count as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsTResourceConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsTResourceConfig.put("config", new TableInfo.Column("config", "TEXT", false, 0));
        _columnsTResourceConfig.put("mid", new TableInfo.Column("mid", "TEXT", false, 0));
        _columnsTResourceConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTResourceConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTResourceConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTResourceConfig = new TableInfo("t_resource_config", _columnsTResourceConfig, _foreignKeysTResourceConfig, _indicesTResourceConfig);
        final TableInfo _existingTResourceConfig = TableInfo.read(_db, "t_resource_config");
        if (! _infoTResourceConfig.equals(_existingTResourceConfig)) {
          throw new IllegalStateException("Migration didn't properly handle t_resource_config(app.quararex.com.common.room.data.ResConfigInfo).\n"
                  + " Expected:\n" + _infoTResourceConfig + "\n"
                  + " Found:\n" + _existingTResourceConfig);
        }
        // Columns are listed in a HashMap, so their order here does not have to follow the CREATE
        // statement; only names, types, flags and key positions are compared.
        final HashMap<String, TableInfo.Column> _columnsTRuleManage = new HashMap<String, TableInfo.Column>(10);
        _columnsTRuleManage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTRuleManage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTRuleManage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsTRuleManage.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTRuleManage.put("rule_str", new TableInfo.Column("rule_str", "TEXT", false, 0));
        _columnsTRuleManage.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsTRuleManage.put("enableFind", new TableInfo.Column("enableFind", "INTEGER", true, 0));
        _columnsTRuleManage.put("rule_id", new TableInfo.Column("rule_id", "TEXT", false, 0));
        _columnsTRuleManage.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
        _columnsTRuleManage.put("open", new TableInfo.Column("open", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRuleManage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRuleManage = new HashSet<TableInfo.Index>(1);
        _indicesTRuleManage.add(new TableInfo.Index("index_t_rule_manage_id", false, Arrays.asList("id")));
        final TableInfo _infoTRuleManage = new TableInfo("t_rule_manage", _columnsTRuleManage, _foreignKeysTRuleManage, _indicesTRuleManage);
        final TableInfo _existingTRuleManage = TableInfo.read(_db, "t_rule_manage");
        if (! _infoTRuleManage.equals(_existingTRuleManage)) {
          throw new IllegalStateException("Migration didn't properly handle t_rule_manage(app.quararex.com.common.room.data.ResRuleInfo).\n"
                  + " Expected:\n" + _infoTRuleManage + "\n"
                  + " Found:\n" + _existingTRuleManage);
        }
        // t_parser has two NOT NULL integers, enable and method, matching its CREATE statement;
        // every other column is nullable text apart from the key.
        final HashMap<String, TableInfo.Column> _columnsTParser = new HashMap<String, TableInfo.Column>(10);
        _columnsTParser.put("ua", new TableInfo.Column("ua", "TEXT", false, 0));
        _columnsTParser.put("parse", new TableInfo.Column("parse", "TEXT", false, 0));
        _columnsTParser.put("refer", new TableInfo.Column("refer", "TEXT", false, 0));
        _columnsTParser.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
        _columnsTParser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTParser.put("webType", new TableInfo.Column("webType", "TEXT", false, 0));
        _columnsTParser.put("kwd", new TableInfo.Column("kwd", "TEXT", false, 0));
        _columnsTParser.put("froms", new TableInfo.Column("froms", "TEXT", false, 0));
        _columnsTParser.put("method", new TableInfo.Column("method", "INTEGER", true, 0));
        _columnsTParser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTParser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTParser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTParser = new TableInfo("t_parser", _columnsTParser, _foreignKeysTParser, _indicesTParser);
        final TableInfo _existingTParser = TableInfo.read(_db, "t_parser");
        if (! _infoTParser.equals(_existingTParser)) {
          throw new IllegalStateException("Migration didn't properly handle t_parser(app.quararex.com.common.room.data.ParseInfo).\n"
                  + " Expected:\n" + _infoTParser + "\n"
                  + " Found:\n" + _existingTParser);
        }
        // statu and date are NOT NULL integers here, so a migration that adds them must give them
        // a default or fill them, or the check below fails.
        final HashMap<String, TableInfo.Column> _columnsTPlan = new HashMap<String, TableInfo.Column>(5);
        _columnsTPlan.put("movie_data", new TableInfo.Column("movie_data", "TEXT", false, 0));
        _columnsTPlan.put("data_id", new TableInfo.Column("data_id", "TEXT", false, 0));
        _columnsTPlan.put("statu", new TableInfo.Column("statu", "INTEGER", true, 0));
        _columnsTPlan.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPlan = new TableInfo("t_plan", _columnsTPlan, _foreignKeysTPlan, _indicesTPlan);
        final TableInfo _existingTPlan = TableInfo.read(_db, "t_plan");
        if (! _infoTPlan.equals(_existingTPlan)) {
          throw new IllegalStateException("Migration didn't properly handle t_plan(app.quararex.com.common.room.data.PlanInfo).\n"
                  + " Expected:\n" + _infoTPlan + "\n"
                  + " Found:\n" + _existingTPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsTWebTag = new HashMap<String, TableInfo.Column>(5);
        _columnsTWebTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTWebTag.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTWebTag.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTWebTag.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsTWebTag.put("rec", new TableInfo.Column("rec", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTWebTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTWebTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTWebTag = new TableInfo("t_web_tag", _columnsTWebTag, _foreignKeysTWebTag, _indicesTWebTag);
        final TableInfo _existingTWebTag = TableInfo.read(_db, "t_web_tag");
        if (! _infoTWebTag.equals(_existingTWebTag)) {
          throw new IllegalStateException("Migration didn't properly handle t_web_tag(app.quararex.com.common.room.data.WebTagInfo).\n"
                  + " Expected:\n" + _infoTWebTag + "\n"
                  + " Found:\n" + _existingTWebTag);
        }
        // The table name passed to TableInfo.read must be the bare cookies, exactly as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCookies = new HashMap<String, TableInfo.Column>(4);
        _columnsCookies.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCookies.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCookies.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        _columnsCookies.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookies = new TableInfo("cookies", _columnsCookies, _foreignKeysCookies, _indicesCookies);
        final TableInfo _existingCookies = TableInfo.read(_db, "cookies");
        if (! _infoCookies.equals(_existingCookies)) {
          throw new IllegalStateException("Migration didn't properly handle cookies(app.quararex.com.common.room.data.CookieInfo).\n"
                  + " Expected:\n" + _infoCookies + "\n"
                  + " Found:\n" + _existingCookies);
        }
        final HashMap<String, TableInfo.Column> _columnsTWebHis = new HashMap<String, TableInfo.Column>(5);
        _columnsTWebHis.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTWebHis.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTWebHis.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTWebHis.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsTWebHis.put("rec", new TableInfo.Column("rec", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTWebHis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTWebHis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTWebHis = new TableInfo("t_web_his", _columnsTWebHis, _foreignKeysTWebHis, _indicesTWebHis);
        final TableInfo _existingTWebHis = TableInfo.read(_db, "t_web_his");
        if (! _infoTWebHis.equals(_existingTWebHis)) {
          throw new IllegalStateException("Migration didn't properly handle t_web_his(app.quararex.com.common.room.data.WebHisInfo).\n"
                  + " Expected:\n" + _infoTWebHis + "\n"
                  + " Found:\n" + _existingTWebHis);
        }
        // All four skip columns are NOT NULL integers, and vodId carries the only index on this
        // table.
        final HashMap<String, TableInfo.Column> _columnsTSkipRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsTSkipRecord.put("vodId", new TableInfo.Column("vodId", "TEXT", false, 0));
        _columnsTSkipRecord.put("skipHeam", new TableInfo.Column("skipHeam", "INTEGER", true, 0));
        _columnsTSkipRecord.put("skipHeads", new TableInfo.Column("skipHeads", "INTEGER", true, 0));
        _columnsTSkipRecord.put("skipEnds", new TableInfo.Column("skipEnds", "INTEGER", true, 0));
        _columnsTSkipRecord.put("skipEndm", new TableInfo.Column("skipEndm", "INTEGER", true, 0));
        _columnsTSkipRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSkipRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSkipRecord = new HashSet<TableInfo.Index>(1);
        _indicesTSkipRecord.add(new TableInfo.Index("index_t_skip_record_vodId", false, Arrays.asList("vodId")));
        final TableInfo _infoTSkipRecord = new TableInfo("t_skip_record", _columnsTSkipRecord, _foreignKeysTSkipRecord, _indicesTSkipRecord);
        final TableInfo _existingTSkipRecord = TableInfo.read(_db, "t_skip_record");
        if (! _infoTSkipRecord.equals(_existingTSkipRecord)) {
          throw new IllegalStateException("Migration didn't properly handle t_skip_record(app.quararex.com.common.room.data.PlaySkipInfo).\n"
                  + " Expected:\n" + _infoTSkipRecord + "\n"
                  + " Found:\n" + _existingTSkipRecord);
        }
        // server is the only NOT NULL integer besides id in t_web_info; the otherwise similar
        // t_web_tag and t_web_his tables have rec in its place with no integer column.
        final HashMap<String, TableInfo.Column> _columnsTWebInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTWebInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTWebInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTWebInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTWebInfo.put("server", new TableInfo.Column("server", "INTEGER", true, 0));
        _columnsTWebInfo.put("rec", new TableInfo.Column("rec", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTWebInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTWebInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTWebInfo = new TableInfo("t_web_info", _columnsTWebInfo, _foreignKeysTWebInfo, _indicesTWebInfo);
        final TableInfo _existingTWebInfo = TableInfo.read(_db, "t_web_info");
        if (! _infoTWebInfo.equals(_existingTWebInfo)) {
          throw new IllegalStateException("Migration didn't properly handle t_web_info(app.quararex.com.common.room.data.WebNativeInfo).\n"
                  + " Expected:\n" + _infoTWebInfo + "\n"
                  + " Found:\n" + _existingTWebInfo);
        }
        // t_history_2 expects an index on vod_id, so a migration that creates the table must also
        // create index_t_history_2_vod_id.
        final HashMap<String, TableInfo.Column> _columnsTHistory2 = new HashMap<String, TableInfo.Column>(3);
        _columnsTHistory2.put("vod_id", new TableInfo.Column("vod_id", "TEXT", false, 0));
        _columnsTHistory2.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsTHistory2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHistory2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHistory2 = new HashSet<TableInfo.Index>(1);
        _indicesTHistory2.add(new TableInfo.Index("index_t_history_2_vod_id", false, Arrays.asList("vod_id")));
        final TableInfo _infoTHistory2 = new TableInfo("t_history_2", _columnsTHistory2, _foreignKeysTHistory2, _indicesTHistory2);
        final TableInfo _existingTHistory2 = TableInfo.read(_db, "t_history_2");
        if (! _infoTHistory2.equals(_existingTHistory2)) {
          throw new IllegalStateException("Migration didn't properly handle t_history_2(app.quararex.com.common.room.data.HistoryInfo2).\n"
                  + " Expected:\n" + _infoTHistory2 + "\n"
                  + " Found:\n" + _existingTHistory2);
        }
        // Last table checked; a migrated file that passes this check matches every table that
        // createAllTables would build.
        final HashMap<String, TableInfo.Column> _columnsTPlayRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsTPlayRecord.put("start_pos", new TableInfo.Column("start_pos", "TEXT", false, 0));
        _columnsTPlayRecord.put("urlMd5", new TableInfo.Column("urlMd5", "TEXT", false, 0));
        _columnsTPlayRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPlayRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPlayRecord = new HashSet<TableInfo.Index>(1);
        _indicesTPlayRecord.add(new TableInfo.Index("index_t_play_record_urlMd5", false, Arrays.asList("urlMd5")));
        final TableInfo _infoTPlayRecord = new TableInfo("t_play_record", _columnsTPlayRecord, _foreignKeysTPlayRecord, _indicesTPlayRecord);
        final TableInfo _existingTPlayRecord = TableInfo.read(_db, "t_play_record");
        if (! _infoTPlayRecord.equals(_existingTPlayRecord)) {
          throw new IllegalStateException("Migration didn't properly handle t_play_record(app.quararex.com.common.room.data.PlayRecordInfo).\n"
                  + " Expected:\n" + _infoTPlayRecord + "\n"
                  + " Found:\n" + _existingTPlayRecord);
        }
      }
    }, "f8a49101b1f6eafa54bf8efc27564991", "5fd557bb543593de49bac895729fdd15");
    // Wraps the callback in a helper configuration with the context and file name from Room's
    // configuration; the factory taken from that configuration decides which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; the callbacks above run on the first request for
    // a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observed queries on these tables are refreshed when the tables are written; a table left out
    // of this list would never trigger those refreshes.
    return new InvalidationTracker(this, "t_favor","t_history","t_resource_config","t_rule_manage","t_parser","t_plan","t_web_tag","cookies","t_web_his","t_skip_record","t_web_info","t_history_2","t_play_record");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE does not reset AUTOINCREMENT counters, so if t_favor last used id 10, the next row
      // inserted after clearing still gets id 11.
      _db.execSQL("DELETE FROM `t_favor`");
      _db.execSQL("DELETE FROM `t_history`");
      _db.execSQL("DELETE FROM `t_resource_config`");
      _db.execSQL("DELETE FROM `t_rule_manage`");
      _db.execSQL("DELETE FROM `t_parser`");
      _db.execSQL("DELETE FROM `t_plan`");
      _db.execSQL("DELETE FROM `t_web_tag`");
      _db.execSQL("DELETE FROM `cookies`");
      _db.execSQL("DELETE FROM `t_web_his`");
      _db.execSQL("DELETE FROM `t_skip_record`");
      _db.execSQL("DELETE FROM `t_web_info`");
      _db.execSQL("DELETE FROM `t_history_2`");
      _db.execSQL("DELETE FROM `t_play_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file; the result
      // cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction; otherwise it rebuilds the file and releases the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavorDao favorDao() {
    // Fast path without a lock once the field is set; the volatile read makes the object's
    // construction visible.
    if (_favorDao != null) {
      return _favorDao;
    } else {
      // Locks on this database so two threads arriving with a null field cannot both build a DAO.
      synchronized(this) {
        // Second check inside the lock: a thread that waited here finds the instance the other
        // thread built and returns it instead of replacing it.
        if(_favorDao == null) {
          // The DAO receives this database, so its queries use the shared open helper and take
          // part in transactions begun on it.
          _favorDao = new FavorDao_Impl(this);
        }
        return _favorDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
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

  @Override
  public ResConfigDao configDao() {
    if (_resConfigDao != null) {
      return _resConfigDao;
    } else {
      synchronized(this) {
        if(_resConfigDao == null) {
          _resConfigDao = new ResConfigDao_Impl(this);
        }
        return _resConfigDao;
      }
    }
  }

  @Override
  public ResRuleDao resRuleDao() {
    if (_resRuleDao != null) {
      return _resRuleDao;
    } else {
      synchronized(this) {
        if(_resRuleDao == null) {
          _resRuleDao = new ResRuleDao_Impl(this);
        }
        return _resRuleDao;
      }
    }
  }

  @Override
  public ParserDao parserDao() {
    if (_parserDao != null) {
      return _parserDao;
    } else {
      synchronized(this) {
        if(_parserDao == null) {
          _parserDao = new ParserDao_Impl(this);
        }
        return _parserDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  @Override
  public WebTagDao webTagDao() {
    if (_webTagDao != null) {
      return _webTagDao;
    } else {
      synchronized(this) {
        if(_webTagDao == null) {
          _webTagDao = new WebTagDao_Impl(this);
        }
        return _webTagDao;
      }
    }
  }

  @Override
  public CookieDao cookieDao() {
    if (_cookieDao != null) {
      return _cookieDao;
    } else {
      synchronized(this) {
        if(_cookieDao == null) {
          _cookieDao = new CookieDao_Impl(this);
        }
        return _cookieDao;
      }
    }
  }

  @Override
  public WebHisDao webHisDao() {
    if (_webHisDao != null) {
      return _webHisDao;
    } else {
      synchronized(this) {
        if(_webHisDao == null) {
          _webHisDao = new WebHisDao_Impl(this);
        }
        return _webHisDao;
      }
    }
  }

  @Override
  public SkipDao skipDao() {
    if (_skipDao != null) {
      return _skipDao;
    } else {
      synchronized(this) {
        if(_skipDao == null) {
          _skipDao = new SkipDao_Impl(this);
        }
        return _skipDao;
      }
    }
  }

  @Override
  public WebInfoDao webInfoDao() {
    if (_webInfoDao != null) {
      return _webInfoDao;
    } else {
      synchronized(this) {
        if(_webInfoDao == null) {
          _webInfoDao = new WebInfoDao_Impl(this);
        }
        return _webInfoDao;
      }
    }
  }

  @Override
  public HistoryDao2 historyDao2() {
    if (_historyDao2 != null) {
      return _historyDao2;
    } else {
      synchronized(this) {
        if(_historyDao2 == null) {
          _historyDao2 = new HistoryDao2_Impl(this);
        }
        return _historyDao2;
      }
    }
  }

}
