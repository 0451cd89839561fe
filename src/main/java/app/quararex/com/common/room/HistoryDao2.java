/*
 * Declares access to T_HISTORY_2: listing all rows, finding rows by vod_id, and single-row insert,
 * delete and update.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.HistoryInfo2;

import java.util.List;

@Dao
public interface HistoryDao2 {

    /**
     * Without an ORDER BY, the row order is unspecified.
     */
    @Query("SELECT * FROM T_HISTORY_2")
    List<HistoryInfo2> getAll();

    /**
     * Returns a list, empty when nothing matches, since several rows may share a vod_id.
     */
    @Query("SELECT * FROM T_HISTORY_2 WHERE vod_id=:vodId ")
    List<HistoryInfo2> getById(String vodId);

    @Insert
    void insert(HistoryInfo2 info);

    @Delete
    void delete(HistoryInfo2 info);

    @Update
    void update(HistoryInfo2 info);

}
