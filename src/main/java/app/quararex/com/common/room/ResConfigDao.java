/*
 * Declares the operations on T_RESOURCE_CONFIG rows: insert with the default abort-on-conflict
 * strategy, update, delete, and queries for every row or for those whose mid equals the argument,
 * returned as a list.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.ResConfigInfo;

import java.util.List;

@Dao
public interface ResConfigDao {

    @Insert
    void insert(ResConfigInfo configInfo);

    @Update
    void update(ResConfigInfo configInfo);

    @Delete
    void delete(ResConfigInfo configInfo);

    @Query("SELECT * FROM T_RESOURCE_CONFIG")
    List<ResConfigInfo> getAll();


    @Query("SELECT * FROM T_RESOURCE_CONFIG WHERE mid=:mid ")
    List<ResConfigInfo> getConfig(String mid);

}
