/*
 * Room entity for one row per video download task in table t_m3u8_downing, indexed by
 * video_task_id. Each row holds the task's identity (names, task id, URL, group, poster), where
 * output is written (file_path, file_name), a serialized object as JSON text, and progress as byte
 * counts, percent, segment counts and merge counters, plus a raw state code and a completion flag.
 * Room reads and writes the private fields through the paired getters and setters, which only copy
 * values and check nothing.
 */
package com.jeffmony.downloaders.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The table name literal repeats TABLE_NAME, so both must change together or queries built from
 * the constant will target a different table. The index on video_task_id is not unique, so several
 * rows may share one task id.
 */
@Entity(
        tableName = "t_m3u8_downing",//表名称：默认类名
        indices = {
                @Index("video_task_id")
        }
)
public class M3u8DownloadingInfo {

    // A compile-time constant, so it can be concatenated into Room @Query annotation strings.
    public static final String TABLE_NAME = "t_m3u8_downing";

    // With autoGenerate, inserting a row whose id is 0 lets SQLite assign the next rowid instead
    // of storing 0.
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * 视频名称
     */
    @ColumnInfo(name = "vod_name")
    private String vod_name;
    /**
     * 视频主名称
     */
    @ColumnInfo(name = "vod_main_name")
    private String vod_main_name;
    /**
     * video_task_id
     */
    @ColumnInfo(name = "video_task_id")
    private String video_task_id;

    /**
     * video_url
     */
    @ColumnInfo(name = "video_url")
    private String video_url;

    /**
     * 视频的mimeType
     */
    @ColumnInfo(name = "mime_type")
    private String mime_type;
    /**
     * 所属标记分类id
     */
    @ColumnInfo(name = "vod_group_id")
    private String vod_group_id;

    /**
     * 海报封面
     */
    @ColumnInfo(name = "vod_poster")
    private String vod_poster;

    /**
     * folder
     */
    @ColumnInfo(name = "file_path")
    private String file_path;

    /**
     * 文件名称
     */
    @ColumnInfo(name = "file_name")
    private String file_name;

    /**
     * 视频对象
     */
    @ColumnInfo(name = "videoVo_json")
    private String videoVo_json;

    /**
     * 缓存大小
     */
    @ColumnInfo(name = "cached_length")
    private long cached_length;
    /**
     * 文件大小
     */
    @ColumnInfo(name = "total_length")
    private long total_length;
    /**
     * 百分比
     */
    @ColumnInfo(name = "percent")
    private float percent;
    /**
     * 缓存条目
     */
    @ColumnInfo(name = "cached_ts")
    private int cached_ts;
    /**
     * 总条目
     */
    @ColumnInfo(name = "total_ts")
    private int total_ts;

    /**
     * 下载任务的时间
     */
    @ColumnInfo(name = "download_time")
    private long download_time;
    /**
     * M3u8数据的下载状态信息
     */
    @ColumnInfo(name = "task_state")
    private int task_state;

    /**
     * 是否完成标记
     */
    @ColumnInfo(name = "completed")
    private boolean completed;

    /**
     * 视频类型
     */
    @ColumnInfo(name = "video_type")
    private int video_type;

    /**
     * 合并总数
     */
    @ColumnInfo(name = "merge_sum")
    private int merge_sum;

    /**
     * 当前合并进度
     */
    @ColumnInfo(name = "merge_curr")
    private int merge_curr;

    // Static accessor returning the same constant as TABLE_NAME.
    public static String getTableName() {
        return TABLE_NAME;
    }

    public long getCached_length() {
        return cached_length;
    }

    public int getCached_ts() {
        return cached_ts;
    }

    // Uses the get prefix rather than is; Room accepts either form for a boolean getter matched to
    // the completed field.
    public boolean getCompleted() {
        return completed;
    }

    public long getDownload_time() {
        return download_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    // Returns 0 for an object that has not been inserted yet or read back with its generated key.
    public int getId() {
        return id;
    }

    public int getMerge_curr() {
        return merge_curr;
    }

    public int getMerge_sum() {
        return merge_sum;
    }

    public String getMime_type() {
        return mime_type;
    }

    public float getPercent() {
        return percent;
    }

    public int getTask_state() {
        return task_state;
    }

    public long getTotal_length() {
        return total_length;
    }

    public int getTotal_ts() {
        return total_ts;
    }

    public String getVideoVo_json() {
        return videoVo_json;
    }

    public String getVideo_task_id() {
        return video_task_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVod_group_id() {
        return vod_group_id;
    }

    public String getVod_main_name() {
        return vod_main_name;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_poster() {
        return vod_poster;
    }

    public void setCached_length(long cached_length) {
        this.cached_length = cached_length;
    }

    public void setCached_ts(int cached_ts) {
        this.cached_ts = cached_ts;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    // Room calls this when building objects from query rows; setting a nonzero id before insert
    // supplies an explicit key instead of a generated one.
    public void setId(int id) {
        this.id = id;
    }

    public void setMerge_curr(int merge_curr) {
        this.merge_curr = merge_curr;
    }

    public void setMerge_sum(int merge_sum) {
        this.merge_sum = merge_sum;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    // Accepts any float, including values outside 0 to 100, because no clamping is done.
    public void setPercent(float percent) {
        this.percent = percent;
    }

    // Writes the code unchecked; any int reaches the task_state column as given.
    public void setTask_state(int task_state) {
        this.task_state = task_state;
    }

    public void setTotal_length(long total_length) {
        this.total_length = total_length;
    }

    public void setTotal_ts(int total_ts) {
        this.total_ts = total_ts;
    }

    public void setVideoVo_json(String videoVo_json) {
        this.videoVo_json = videoVo_json;
    }

    // The indexed column; lookups by task id are fast, but the value may be null or repeated.
    public void setVideo_task_id(String video_task_id) {
        this.video_task_id = video_task_id;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVod_group_id(String vod_group_id) {
        this.vod_group_id = vod_group_id;
    }

    public void setVod_main_name(String vod_main_name) {
        this.vod_main_name = vod_main_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setVod_poster(String vod_poster) {
        this.vod_poster = vod_poster;
    }
}
