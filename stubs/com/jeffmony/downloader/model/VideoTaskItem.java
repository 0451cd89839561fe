// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.model;

import com.jeffmony.downloader.m3u8.M3U8;

import java.util.Locale;

/**
 * One download task: what to fetch (url, title, file name, group) and how far it got (state,
 * percent, bytes, segments, speed, result path).
 */
public class VideoTaskItem {

    private final String url;
    private String coverUrl;
    private String title;
    private String groupName;
    private String fileName;
    private String filePath;
    private String saveDir;
    private String vodJson;
    private String vodMainName;
    private volatile int taskState = VideoTaskState.DEFAULT;
    private volatile float percent;
    private volatile long downloadSize;
    private volatile long totalSize;
    private volatile float speed;
    private volatile int curTs;
    private volatile int totalTs;
    private volatile boolean completed;
    private volatile M3U8 m3u8;

    public VideoTaskItem(String url) {
        this.url = url;
    }

    public VideoTaskItem(String url, String coverUrl, String title, String groupName) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
        this.groupName = groupName;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The result: the local playlist of an unmerged M3U8, else the downloaded or merged file. */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public String getVodJson() {
        return vodJson;
    }

    public void setVodJson(String vodJson) {
        this.vodJson = vodJson;
    }

    public String getVodMainName() {
        return vodMainName;
    }

    public void setVodMainName(String vodMainName) {
        this.vodMainName = vodMainName;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /** Bytes per second. */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getCurTs() {
        return curTs;
    }

    public void setCurTs(int curTs) {
        this.curTs = curTs;
    }

    public int getTotalTs() {
        return totalTs;
    }

    public void setTotalTs(int totalTs) {
        this.totalTs = totalTs;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** The parsed playlist of an M3U8 task; null for a plain file or before it was fetched. */
    public M3U8 getM3U8() {
        return m3u8;
    }

    public void setM3U8(M3U8 m3u8) {
        this.m3u8 = m3u8;
    }

    public boolean isInitialTask() {
        return taskState == VideoTaskState.DEFAULT;
    }

    public boolean isRunningTask() {
        return taskState == VideoTaskState.PENDING || taskState == VideoTaskState.PREPARE
                || taskState == VideoTaskState.START || taskState == VideoTaskState.DOWNLOADING;
    }

    public boolean isInterruptTask() {
        return taskState == VideoTaskState.PAUSE || taskState == VideoTaskState.ERROR;
    }

    /** e.g. "42.50%". */
    public String getPercentString() {
        return String.format(Locale.US, "%.2f%%", percent);
    }

    public String getDownloadSizeString() {
        return formatSize(downloadSize);
    }

    public String getSpeedString() {
        return formatSize((long) speed) + "/s";
    }

    /** e.g. 1536 gives "1.50KB", 0 gives "0B". */
    public static String formatSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    @Override
    public String toString() {
        return "VideoTaskItem[url=" + url + ", title=" + title + ", group=" + groupName
                + ", state=" + taskState + ", percent=" + getPercentString()
                + ", size=" + getDownloadSizeString() + ", ts=" + curTs + "/" + totalTs
                + ", filePath=" + filePath + "]";
    }
}
