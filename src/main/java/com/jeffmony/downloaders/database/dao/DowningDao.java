/*
 * Room data-access contract for the T_M3U8_DOWNING table: read all rows, or filter by video URL,
 * group id, task id or state, and insert, update or delete single rows.
 */
package com.jeffmony.downloaders.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

import java.util.List;

@Dao
public interface DowningDao {

    @Query("SELECT * FROM T_M3U8_DOWNING")
    List<M3u8DownloadingInfo> getAll();

    @Query("SELECT * FROM T_M3U8_DOWNING WHERE video_url=:videoUrl ")
    List<M3u8DownloadingInfo> getByUrl(String videoUrl);

    @Query("SELECT * FROM T_M3U8_DOWNING WHERE vod_group_id =:groupId ")
    List<M3u8DownloadingInfo> getByGroupId(String groupId);

    @Query("SELECT * FROM T_M3U8_DOWNING WHERE video_task_id=:taskID ")
    List<M3u8DownloadingInfo> getByTaskId(String taskID);

    /**
     * Selects rows whose task_state differs from taskState, not equal ones; a row whose task_state
     * is NULL never matches.
     */
    @Query("SELECT * FROM T_M3U8_DOWNING WHERE task_state !=:taskState ")
    List<M3u8DownloadingInfo> getByState(int taskState);

    @Insert
    void insert(M3u8DownloadingInfo done);

    @Update
    void update(M3u8DownloadingInfo done);

    @Delete
    void delete(M3u8DownloadingInfo done);


}
