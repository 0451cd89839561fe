/*
 * Room data-access contract for the T_M3U8_DONE table: read every row or those matching a task
 * URL, and insert, update or delete single rows.
 */
package com.jeffmony.downloaders.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jeffmony.downloaders.database.table.M3u8DoneInfo;

import java.util.List;

@Dao
public interface DoneDao {
    @Query("SELECT * FROM T_M3U8_DONE")
    List<M3u8DoneInfo> getAll();

    /**
     * Returns a list of every row whose task_url equals url, possibly empty.
     */
    @Query("SELECT * FROM T_M3U8_DONE WHERE task_url=:url ")
    List<M3u8DoneInfo> getByUrl(String url);

    @Insert
    void insert(M3u8DoneInfo done);

    @Update
    void update(M3u8DoneInfo done);

    @Delete
    void delete(M3u8DoneInfo done);


}
