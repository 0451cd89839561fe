/*
 * Declares Room access to visited-page rows in T_WEB_HIS; getAll lists the highest id first, and
 * getByUrl matches the url exactly.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.WebHisInfo;

import java.util.List;

@Dao
public interface WebHisDao {
    @Insert
    void insert(WebHisInfo info);

    @Query("SELECT * FROM T_WEB_HIS ORDER BY id DESC")
    List<WebHisInfo> getAll();

    @Query("SELECT * FROM T_WEB_HIS WHERE url=:url ")
    List<WebHisInfo> getByUrl(String url);

    @Update
    void update(WebHisInfo info);

    @Delete
    void delete(WebHisInfo info);

}
