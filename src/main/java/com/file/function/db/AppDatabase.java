/*
 * Holds one Room database for the whole process over the collect-site table. Callers reach ResDao
 * through getInstance, which builds the database on the first call and returns that same object on
 * every later call.
 */
package com.file.function.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.file.function.db.dao.ResDao;
import com.file.function.db.data.ResInfo;

/**
 * 采集站点（苹果 CMS 资源站）数据库，只有 t_sres_manage 一张表。
 */
@Database(entities = {ResInfo.class}, exportSchema = false, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "com_sres_manage.db";

    private static volatile AppDatabase instance;

    public abstract ResDao resDao();

    // allowMainThreadQueries: CollectEngine reads the sites in its constructor on the caller's thread.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
