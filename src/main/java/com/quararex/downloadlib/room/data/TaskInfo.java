/*
 * Abstract base whose fields become columns in both task tables: Room copies them into t_task and
 * t_haveedtask, and each subclass supplies only its table name and any extra fields. The class has
 * no table of its own. Room reads and writes every private field through the matching getter and
 * setter below, so a field added here needs both before it is stored.
 */
package com.quararex.downloadlib.room.data;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * The columns a download task has in progress (DowningTaskInfo) and when done (DoneTaskInfo):
 * its Xunlei task id, address, sizes and paths. The torrent columns are torrentInfo and
 * torrentPath in t_task and torrent_info and torrent_path in t_haveedtask.
 */
public abstract class TaskInfo {
    /**
     * A value of 0 on insert lets Room assign the next id; rows read back carry the stored id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;
    /**
     * Kept as text and separate from the numeric primary key id.
     */
    @ColumnInfo(name = "taskId")
    private String taskId;
    @ColumnInfo(name = "taskUrl")
    private String taskUrl;
    private String torrentInfo;
    private String torrentPath;
    /**
     * Sizes are stored as text, so any sum, comparison or percentage has to parse them first; a
     * null or non-numeric value survives storage unchanged.
     */
    @ColumnInfo(name = "totalSize")
    private String totalSize;
    @ColumnInfo(name = "receiveSize")
    private String receiveSize;
    @ColumnInfo(name = "localPath")
    private String localPath;
    /**
     * Room stores the boolean as an integer, 1 for true and 0 for false, and reads it back through
     * isTaskStatu.
     */
    @ColumnInfo(name = "taskStatu")
    private boolean taskStatu;
    @ColumnInfo(name = "postImgUrl")
    private String postImgUrl;
    @ColumnInfo(name = "filePath")
    private String filePath;
    /**
     * Also text, like the sizes, so it is saved in whatever form the caller formats it.
     */
    @ColumnInfo(name = "speed")
    private String speed;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrlMd5() {
        return this.urlMd5;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskUrl() {
        return this.taskUrl;
    }

    public String getTorrentInfo() {
        return this.torrentInfo;
    }

    public String getTorrentPath() {
        return this.torrentPath;
    }

    public String getTotalSize() {
        return this.totalSize;
    }

    public String getReceiveSize() {
        return this.receiveSize;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public boolean isTaskStatu() {
        return this.taskStatu;
    }

    public String getPostImgUrl() {
        return this.postImgUrl;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getSpeed() {
        return this.speed;
    }

    /**
     * Room calls setId when it reads a row back, so changing the id on a loaded object changes
     * which row update and delete target.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public void setTorrentInfo(String torrentInfo) {
        this.torrentInfo = torrentInfo;
    }

    public void setTorrentPath(String torrentPath) {
        this.torrentPath = torrentPath;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public void setReceiveSize(String receiveSize) {
        this.receiveSize = receiveSize;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setTaskStatu(boolean taskStatu) {
        this.taskStatu = taskStatu;
    }

    public void setPostImgUrl(String postImgUrl) {
        this.postImgUrl = postImgUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
