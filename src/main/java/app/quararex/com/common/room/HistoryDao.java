/*
 * Declares access to T_HISTORY: a paged listing with one row per urlMd5, lookups by urlMd5 or
 * vodIdPro, an unpaged full listing, and single-row insert, delete and update.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.HistoryInfo;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * Each page holds 10 rows: page 0 reads rows 1–10, and page 2 skips 20 and reads rows 21–30.
     * GROUP BY keeps one row per urlMd5, and SQLite does not say which row of a group that is, so
     * its addTime drives the ordering.
     */
    @Query("SELECT  * FROM T_HISTORY GROUP BY urlMd5 ORDER BY addTime DESC LIMIT 10 OFFSET 10*:page")
    List<HistoryInfo> getAll(int page);

    @Query("SELECT * FROM T_HISTORY WHERE urlMd5=:md5Id ")
    List<HistoryInfo> getById(String md5Id);

    @Insert
    void insert(HistoryInfo info);

    @Delete
    void delete(HistoryInfo info);

    @Update
    void update(HistoryInfo info);


    /**
     * Returns every row, repeated urlMd5 values included, with no ORDER BY.
     */
    @Query("SELECT  * FROM T_HISTORY")
    List<HistoryInfo> getAllIngoreRepeat();

    /**
     * Returns every row for this urlMd5, newest addTime first.
     */
    @Query("SELECT * FROM T_HISTORY WHERE urlMd5=:md5Id ORDER BY addTime DESC")
    List<HistoryInfo> getByGroupId(String md5Id);

    @Query("SELECT * FROM T_HISTORY WHERE vodIdPro=:vodIdPro ")
    List<HistoryInfo> getByVodIdPro(String vodIdPro);
}
