package com.quararex.downloadlib.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A download still in progress (torrent, magnet or link task) with its Xunlei task id, sizes and paths. title is indexed.
 */
@Entity(indices = {@Index("title")}, tableName = DowningTaskInfo.TABLE_NAME)
public class DowningTaskInfo {
    public static final String TABLE_NAME = "t_task";
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;
    @ColumnInfo(name = "taskId")
    private String taskId;
    @ColumnInfo(name = "taskUrl")
    private String taskUrl;
    @ColumnInfo(name = "totalSize")
    private String totalSize;
    @ColumnInfo(name = "receiveSize")
    private String receiveSize;
    @ColumnInfo(name = "localPath")
    private String localPath;
    @ColumnInfo(name = "taskStatu")
    private boolean taskStatu;
    @ColumnInfo(name = "postImgUrl")
    private String postImgUrl;
    @ColumnInfo(name = "speed")
    private String speed;
    @ColumnInfo(name = "proxyPlayUrl")
    private String proxyPlayUrl;
    @ColumnInfo(name = "torrentInfo")
    private String torrentInfo;
    @ColumnInfo(name = "torrentPath")
    private String torrentPath;
    @ColumnInfo(name = "filePath")
    private String filePath;
    @ColumnInfo(name = "taskFrom")
    private boolean taskFrom;
    @ColumnInfo(name = "statu")
    private int statu;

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

    public String getSpeed() {
        return this.speed;
    }

    public String getProxyPlayUrl() {
        return this.proxyPlayUrl;
    }

    public String getTorrentInfo() {
        return this.torrentInfo;
    }

    public String getTorrentPath() {
        return this.torrentPath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public boolean getTaskFrom() {
        return this.taskFrom;
    }

    public int getStatu() {
        return this.statu;
    }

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

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setProxyPlayUrl(String proxyPlayUrl) {
        this.proxyPlayUrl = proxyPlayUrl;
    }

    public void setTorrentInfo(String torrentInfo) {
        this.torrentInfo = torrentInfo;
    }

    public void setTorrentPath(String torrentPath) {
        this.torrentPath = torrentPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTaskFrom(boolean taskFrom) {
        this.taskFrom = taskFrom;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
