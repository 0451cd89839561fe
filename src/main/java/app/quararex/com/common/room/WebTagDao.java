/*
 * Declares the Room access contract for T_WEB_TAG rows: whole-entity insert, delete and update,
 * plus reads of every row or of rows whose url equals a given string.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.WebTagInfo;

import java.util.List;

@Dao
public interface WebTagDao {

    @Insert
    void insert(WebTagInfo web);

    @Delete
    void delete(WebTagInfo web);

    @Update
    void update(WebTagInfo web);

    @Query("SELECT * FROM T_WEB_TAG")
    List<WebTagInfo> getAll();

    @Query("SELECT * FROM T_WEB_TAG WHERE url=:url")
    List<WebTagInfo> getByUrl(String url);

}
