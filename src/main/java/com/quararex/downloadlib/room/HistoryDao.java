/*
 * Declares read, insert, delete and update operations on the history table as annotated methods;
 * getById selects the rows whose urlMd5 equals the given value and returns every match as a list.
 */
package com.quararex.downloadlib.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quararex.downloadlib.room.data.HistoryInfo;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM T_HISTORY")
    List<HistoryInfo> getAll();
    @Query("SELECT * FROM T_HISTORY WHERE urlMd5=:md5Id ")
    List<HistoryInfo> getById(String md5Id);
    @Insert
    void insert(HistoryInfo users);
    @Delete
    void delete(HistoryInfo user);
    @Update
    void update(HistoryInfo info);
}
