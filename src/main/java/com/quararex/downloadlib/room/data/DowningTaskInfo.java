package com.quararex.downloadlib.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * A download still in progress (torrent, magnet or link task) with its Xunlei task id, sizes and paths. title is indexed.
 */
@Entity(indices = {@Index("title")}, tableName = DowningTaskInfo.TABLE_NAME)
public class DowningTaskInfo extends TaskInfo {
    public static final String TABLE_NAME = "t_task";
    @ColumnInfo(name = "proxyPlayUrl")
    private String proxyPlayUrl;
    @ColumnInfo(name = "taskFrom")
    private boolean taskFrom;
    @ColumnInfo(name = "statu")
    private int statu;

    public String getProxyPlayUrl() {
        return this.proxyPlayUrl;
    }

    public boolean getTaskFrom() {
        return this.taskFrom;
    }

    public int getStatu() {
        return this.statu;
    }

    public void setProxyPlayUrl(String proxyPlayUrl) {
        this.proxyPlayUrl = proxyPlayUrl;
    }

    public void setTaskFrom(boolean taskFrom) {
        this.taskFrom = taskFrom;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
