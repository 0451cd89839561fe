/*
 * Declares Room data access for ParseInfo rows in T_PARSER: insert, delete and update of single
 * entities, plus queries for every row or for the rows whose parse column equals the argument.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.ParseInfo;

import java.util.List;

@Dao
public interface ParserDao {

    @Insert
    void insert(ParseInfo info);

    @Delete
    void delete(ParseInfo info);

    @Update
    void update(ParseInfo info);

    @Query("SELECT * FROM T_PARSER")
    List<ParseInfo> getAll();

    @Query("SELECT * FROM T_PARSER WHERE parse=:parser ")
    List<ParseInfo> getById(String parser);
}
