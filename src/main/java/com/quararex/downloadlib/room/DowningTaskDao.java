/*
 * Room data access for t_task, the in-progress table: read every row or rows by id, add a row, and
 * remove or rewrite a row, where delete and update both locate it by its primary key.
 */
package com.quararex.downloadlib.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.List;

@Dao
public interface DowningTaskDao {
    @Query("SELECT * FROM T_TASK")
    List<DowningTaskInfo> getAll();
    /**
     * Matches the id column, bound as text.
     */
    @Query("SELECT * FROM T_TASK WHERE id=:md5 ")
    List<DowningTaskInfo> getById(String md5);
    @Insert
    void insert(DowningTaskInfo task);
    @Delete
    void delete(DowningTaskInfo task);
    @Update
    void update(DowningTaskInfo task);
}
