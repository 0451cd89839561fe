/*
 * Declares Room access to play-skip records in T_SKIP_RECORD; plain @Insert uses the ABORT
 * strategy, so a duplicate key throws rather than replacing the row.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.PlaySkipInfo;

import java.util.List;

@Dao
public interface SkipDao {

    @Insert
    void insert(PlaySkipInfo info);

    @Query("SELECT * FROM T_SKIP_RECORD")
    List<PlaySkipInfo> getAll();

    @Query("SELECT * FROM T_SKIP_RECORD WHERE vodId=:vodId ")
    List<PlaySkipInfo> getById(String vodId);

    @Update
    void update(PlaySkipInfo info);

    @Delete
    void delete(PlaySkipInfo info);
}
