/*
 * Declares Room access to page-info rows in T_WEB_INFO as WebNativeInfo objects; lookups match url
 * exactly, and update and delete match rows by primary key.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.WebNativeInfo;

import java.util.List;

@Dao
public interface WebInfoDao {
    @Insert
    public void insert(WebNativeInfo info);

    @Query("SELECT * FROM T_WEB_INFO")
    List<WebNativeInfo> getAll();

    @Query("SELECT * FROM T_WEB_INFO WHERE url=:url")
    List<WebNativeInfo> getByUrl(String url);

    @Update
    void update(WebNativeInfo info);

    @Delete
    void delete(WebNativeInfo info);
}
