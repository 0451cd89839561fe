package com.quararex.downloadlib.room.data;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * A finished download (torrent, magnet or link task), moved here from t_task when it completes. title is indexed.
 */
@Entity(indices = {@Index("title")}, tableName = DoneTaskInfo.TABLE_NAME)
public class DoneTaskInfo extends TaskInfo {
    public static final String TABLE_NAME = "t_haveedtask";
}
