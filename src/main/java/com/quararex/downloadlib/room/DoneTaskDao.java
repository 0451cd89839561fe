/*
 * Room data access for t_haveedtask, the finished-task table: read every row or rows by id, add a
 * row, and remove the row whose primary key matches the given entity.
 */
package com.quararex.downloadlib.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.quararex.downloadlib.room.data.DoneTaskInfo;

import java.util.List;

@Dao
public interface DoneTaskDao {
    @Query("SELECT * FROM T_HAVEEDTASK")
    List<DoneTaskInfo> getAll();
    /**
     * Matches the id column, bound as text.
     */
    @Query("SELECT * FROM T_HAVEEDTASK WHERE id=:taskId ")
    List<DoneTaskInfo> getById(String taskId);
    @Insert
    void insert(DoneTaskInfo info);
    @Delete
    void delete(DoneTaskInfo info);
}
