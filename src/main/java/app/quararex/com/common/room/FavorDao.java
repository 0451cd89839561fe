/*
 * Declares access to T_FAVOR: reading all rows, finding rows by urlMd5, and single-row insert,
 * delete and update.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.FavorInfo;

import java.util.List;

@Dao
public interface FavorDao {

    @Query("SELECT * FROM T_FAVOR")
    List<FavorInfo> getAll();

    /**
     * Returns a list, empty when nothing matches, because nothing here stops several rows from
     * sharing one urlMd5.
     */
    @Query("SELECT * FROM T_FAVOR WHERE urlMd5=:md5Id ")
    List<FavorInfo> getById(String md5Id);

    @Insert
    void insert(FavorInfo info);

    @Delete
    void delete(FavorInfo info);

    @Update
    void update(FavorInfo info);
}
