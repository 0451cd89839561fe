package com.jeffmony.downloaders.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jeffmony.downloaders.database.dao.DoneDao;
import com.jeffmony.downloaders.database.dao.DowningDao;
import com.jeffmony.downloaders.database.table.M3u8DoneInfo;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

/**
 * Database of the m3u8 download center: tasks in progress (t_m3u8_downing) and finished ones
 * (t_m3u8_done). One instance per process.
 */
@Database(entities = {M3u8DownloadingInfo.class, M3u8DoneInfo.class},
        exportSchema = false,
        version = 16)
public abstract class M3U8dbManager extends RoomDatabase {
    // On-disk file name of the m3u8 database.
    private static final String DB_NAME = "m3u8_download.db";

    private static volatile M3U8dbManager instance;

    public abstract DoneDao doneDao();

    public abstract DowningDao downingDao();

    // Callers query from the UI thread, so main-thread queries are allowed.
    public static synchronized M3U8dbManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), M3U8dbManager.class, DB_NAME)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}
