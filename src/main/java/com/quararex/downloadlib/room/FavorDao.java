/*
 * Declares the t_favor operations as annotated methods that FavorDao_Impl carries out with its own
 * SQL and transactions; getById selects by urlMd5 and returns every match.
 */
package com.quararex.downloadlib.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quararex.downloadlib.room.data.FavorInfo;

import java.util.List;

@Dao
public interface FavorDao {
    @Query("SELECT * FROM T_FAVOR")
    List<FavorInfo> getAll();
    @Query("SELECT * FROM T_FAVOR WHERE urlMd5=:md5Id ")
    List<FavorInfo> getById(String md5Id);
    @Insert
    void insert(FavorInfo users);
    @Delete
    void delete(FavorInfo user);
    @Update
    void update(FavorInfo info);
}
