/*
 * Declares the operations on T_PLAY_RECORD rows: insert with the default abort-on-conflict
 * strategy, update, delete, and queries for every row or for those whose urlMd5 equals the
 * argument.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.PlayRecordInfo;

import java.util.List;

@Dao
public interface RecordDao {

    @Insert
    void insert(PlayRecordInfo recordInfo);

    @Update
    void update(PlayRecordInfo recordInfo);

    @Delete
    void delete(PlayRecordInfo recordInfo);

    @Query("SELECT * FROM T_PLAY_RECORD")
    List<PlayRecordInfo> getAll();

    @Query("SELECT * FROM T_PLAY_RECORD WHERE urlMd5=:md5Id ")
    List<PlayRecordInfo> getById(String md5Id);

}
