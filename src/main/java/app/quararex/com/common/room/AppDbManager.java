/*
 * Defines the app's Room database: the annotation lists the thirteen entity tables and schema
 * version 26, and the abstract accessors return the DAOs that read and write those tables. Each
 * static Migration moves the on-disk schema forward by exactly one version. getInstance registers
 * the chain from 14 to 26 so Room can apply the steps in sequence when it opens an older file.
 * Callers first get the shared database through getInstance(context) and then call the accessor
 * they need.
 */
package app.quararex.com.common.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.quararex.com.common.room.data.CookieInfo;
import app.quararex.com.common.room.data.FavorInfo;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.HistoryInfo2;
import app.quararex.com.common.room.data.ParseInfo;
import app.quararex.com.common.room.data.PlanInfo;
import app.quararex.com.common.room.data.PlayRecordInfo;
import app.quararex.com.common.room.data.PlaySkipInfo;
import app.quararex.com.common.room.data.ResConfigInfo;
import app.quararex.com.common.room.data.ResRuleInfo;
import app.quararex.com.common.room.data.WebHisInfo;
import app.quararex.com.common.room.data.WebNativeInfo;
import app.quararex.com.common.room.data.WebTagInfo;

/**
 * Room rejects a file whose schema changed without a version bump, so any entity change needs a
 * higher version and a matching Migration in getInstance. With exportSchema false, Room writes no
 * schema JSON at build time.
 */
@Database(entities = {FavorInfo.class, HistoryInfo.class, ResConfigInfo.class, ResRuleInfo.class, ParseInfo.class, PlanInfo.class, WebTagInfo.class, CookieInfo.class, WebHisInfo.class, PlaySkipInfo.class, WebNativeInfo.class,
        HistoryInfo2.class,
        PlayRecordInfo.class},
        exportSchema = false,
        version = 26)
public abstract class AppDbManager extends RoomDatabase {
    // Room opens this file name in the app's database directory. Renaming it makes the app start
    // from an empty database instead of migrating the existing one.
    private static final String DATABASE_NAME = "com_zxmovie_page.db";

    public abstract FavorDao favorDao();

    public abstract HistoryDao historyDao();

    public abstract HistoryDao2 historyDao2();

    public abstract ResConfigDao configDao();

    public abstract ResRuleDao resRuleDao();

    public abstract ParserDao parserDao();

    public abstract PlanDao planDao();

    public abstract WebTagDao webTagDao();

    public abstract WebInfoDao webInfoDao();

    public abstract WebHisDao webHisDao();

    public abstract CookieDao cookieDao();

    public abstract SkipDao skipDao();

    // Holds the single database object; it is written and read only inside the synchronized
    // getInstance.
    private static volatile AppDbManager instance;

    // SQLite needs a DEFAULT to add a NOT NULL column to a table that already has rows, so every
    // existing rule gets level 0.
    static Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE t_rule_manage ADD COLUMN level INTEGER NOT NULL DEFAULT 0");
        }
    };
    static Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing history rows get playIndex 0 and groupIndex 0. vodIdPro is nullable and
            // starts as NULL.
            database.execSQL("ALTER TABLE t_history ADD COLUMN playIndex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_history ADD COLUMN groupIndex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_history ADD COLUMN vodIdPro TEXT");

        }
    };


    static Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // After migrating, Room compares each table with its entity definition. Column names,
            // types and nullability here must therefore match the entity, or opening the database
            // fails. Rows added by raw SQL default to enable 1 and method 2.
            database.execSQL("CREATE TABLE t_parser (ua TEXT, parse TEXT," +
                    "refer TEXT,enable INTEGER NOT NULL DEFAULT 1," +
                    "kwd TEXT,froms TEXT,id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "name TEXT,method INTEGER NOT NULL DEFAULT 2)");

        }
    };

    static Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows inserted without a server value get 1.
            database.execSQL("CREATE TABLE t_web_info (name TEXT," +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "server INTEGER NOT NULL DEFAULT 1," +
                    "url TEXT)");

        }
    };

    static Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable, so existing parser rows read NULL for webType.
            database.execSQL("ALTER TABLE t_parser ADD COLUMN webType TEXT");
        }
    };

    static Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two tables with the same column layout are created in one step, so a file at version
            // 19 gets both before reaching 20.
            database.execSQL("CREATE TABLE t_web_tag (name TEXT," +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "icon TEXT," +
                    "url TEXT)");
            database.execSQL("CREATE TABLE t_web_his (name TEXT," +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "icon TEXT," +
                    "url TEXT)");
        }
    };

    static Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each of the three web tables gets a nullable rec column. The tables come from the
            // 17→18 and 19→20 steps, which the chain order runs first.
            database.execSQL("ALTER TABLE t_web_info ADD COLUMN rec TEXT");
            database.execSQL("ALTER TABLE t_web_tag ADD COLUMN rec TEXT");
            database.execSQL("ALTER TABLE t_web_his ADD COLUMN rec TEXT");

        }
    };
    static Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rules get enableFind 0.
            database.execSQL("ALTER TABLE t_rule_manage ADD COLUMN enableFind INTEGER NOT NULL DEFAULT 0");
        }
    };
    static Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // id is the only key here, so several cookie rows may share one url.
            database.execSQL("CREATE TABLE cookies (token TEXT," +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "url TEXT ," +
                    "cookie TEXT)");
        }
    };
    static Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The four skip columns default to 0 for rows inserted without them, and vodId is
            // nullable text.
            database.execSQL("CREATE TABLE t_skip_record (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "skipHeam INTEGER NOT NULL DEFAULT 0," +
                    "skipHeads INTEGER NOT NULL DEFAULT 0," +
                    "skipEnds INTEGER NOT NULL DEFAULT 0," +
                    "skipEndm INTEGER NOT NULL DEFAULT 0," +
                    "vodId TEXT)");
            // IF NOT EXISTS keeps this statement from failing when an index with this name is
            // already present.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_t_skip_record_vodId ON t_skip_record(vodId)");
        }
    };

    static Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable, so existing rules read NULL for groupName.
            database.execSQL("ALTER TABLE t_rule_manage ADD COLUMN groupName TEXT");
        }
    };
    static Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // date and statu default to 0, while movie_data and data_id are nullable text.
            database.execSQL("CREATE TABLE t_plan (date INTEGER NOT NULL DEFAULT 0," +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    "statu INTEGER NOT NULL DEFAULT 0," +
                    "movie_data TEXT ," +
                    "data_id TEXT )");
        }
    };

    // Synchronized on the class, so concurrent first calls build only one database. Later calls
    // return the cached object and ignore their context. allowMainThreadQueries lets DAO calls run
    // on the UI thread. A file at version 22, for example, runs 22→23, 23→24, 24→25 and 25→26 in
    // that order.
    public static synchronized AppDbManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDbManager.class, DATABASE_NAME)
                    .allowMainThreadQueries().addMigrations(
                            MIGRATION_14_15,
                            MIGRATION_15_16,
                            MIGRATION_16_17,
                            MIGRATION_17_18,
                            MIGRATION_18_19,
                            MIGRATION_19_20,
                            MIGRATION_20_21,
                            MIGRATION_21_22,
                            MIGRATION_22_23,
                            MIGRATION_23_24,
                            MIGRATION_24_25,
                            MIGRATION_25_26
                    ).build();
        }
        return instance;
    }
}
