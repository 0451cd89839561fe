/*
 * Room entity holding one row per finished download in the database built by M3U8dbManager. Each
 * private field maps to the column named in its ColumnInfo, and Room reads and writes it through
 * the matching getter and setter.
 */
package com.jeffmony.downloaders.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room table for finished m3u8 downloads: the task url, its data as JSON, its name, the local
 * play url and the poster.
 */
@Entity(
        tableName = "t_m3u8_done",
        indices = {
                @Index("id")
        }
)
public class M3u8DoneInfo {

    // Same string as the tableName in the Entity annotation, so queries that use the constant name
    // the same table; change both together.
    public static final String TABLE_NAME = "t_m3u8_done";

    // Room treats 0 as unset and assigns the next key on insert.
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "task_url")
    private String task_url;

    @ColumnInfo(name = "task_data")
    private String taskData;

    @ColumnInfo(name = "task_name")
    private String taskName;

    @ColumnInfo(name = "local_url")
    private String localUrl;

    @ColumnInfo(name = "task_poster")
    private String taskPoster;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask_url() {
        return task_url;
    }

    public void setTask_url(String task_url) {
        this.task_url = task_url;
    }

    public String getTaskData() {
        return taskData;
    }

    public void setTaskData(String taskData) {
        this.taskData = taskData;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getTaskPoster() {
        return taskPoster;
    }

    public void setTaskPoster(String taskPoster) {
        this.taskPoster = taskPoster;
    }
}
