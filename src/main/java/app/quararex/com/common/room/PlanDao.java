/*
 * Declares the operations on t_plan rows: insert replaces a row whose key conflicts instead of
 * failing, update and delete match a PlanInfo by its key, and the three queries return every row
 * or those with a given date or data_id.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.PlanInfo;

import java.util.List;

@Dao
public interface PlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlanInfo info);

    @Update
    void update(PlanInfo info);

    @Delete
    void delete(PlanInfo info);

    @Query("SELECT  * FROM T_PLAN")
    List<PlanInfo> getAll();

    @Query("SELECT  * FROM T_PLAN WHERE date=:date ")
    List<PlanInfo> getAllByDate(int date);

    @Query("SELECT  * FROM T_PLAN WHERE data_id=:dataId ")
    List<PlanInfo> getAllByDataId(String dataId);

}
