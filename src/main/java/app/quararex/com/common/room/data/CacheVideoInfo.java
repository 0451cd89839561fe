/*
 * Holds four string values about a cached video (play URL, progress, title and vodId); it has no
 * Room annotations, so it maps to no table, and every field stays null until its setter is called.
 */
package app.quararex.com.common.room.data;

public class CacheVideoInfo {
    private String playUrl;
    /**
     * Progress is a String here, unlike the int progress column in HistoryInfo2, so any numeric
     * use needs parsing first.
     */
    private String progress;
    private String title;
    private String vodId;

    public String getPlayUrl() {
        return this.playUrl;
    }

    public String getProgress() {
        return this.progress;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVodId() {
        return this.vodId;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }
}
