package com.quararex.downloadlib.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.downloadlib.room.data.FavorInfo;
import com.quararex.downloadlib.room.data.HistoryInfo;

/**
 * The download library's own database: finished tasks (t_haveedtask), running tasks (t_task),
 * favourites (t_favor) and history (t_history). One instance per process.
 */
@Database(entities = {DoneTaskInfo.class, DowningTaskInfo.class, FavorInfo.class, HistoryInfo.class},
        exportSchema = false,
        version = 15)
public abstract class AppDatabaseManager extends RoomDatabase {
    // On-disk file name of the download database.
    private static final String DB_NAME = "download_task.db";

    private static volatile AppDatabaseManager instance;

    public abstract DoneTaskDao doneTaskDao();

    public abstract DowningTaskDao donwingDao();

    public abstract FavorDao favorDao();

    public abstract HistoryDao historyDao();

    // Callers read and write from the UI thread, so main-thread queries are allowed.
    public static synchronized AppDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabaseManager.class, DB_NAME)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}
