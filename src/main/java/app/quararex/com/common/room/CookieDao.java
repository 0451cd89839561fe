/*
 * Declares reads and writes on the cookies table, with url as the lookup and bulk-delete key;
 * CookieDao_Impl implements them.
 */
package app.quararex.com.common.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.CookieInfo;

@Dao
public interface CookieDao {

    /**
     * Returns null when no row has this url; when several match, only the first row read comes
     * back.
     */
    @Query("select * from cookies where url = :key")
    @Nullable
    CookieInfo getUrl(@NonNull String key);

    @Delete
    void delete(CookieInfo... infos);

    @Update
    void update(CookieInfo... info);

    /**
     * REPLACE overwrites a row that already holds the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CookieInfo... info);

    @Query("delete from cookies where url = :key")
    void delete(String key);
}
