/*
 * Declares the Room queries and writes for rule rows in T_RULE_MANAGE, returned as ResRuleInfo
 * lists. Each lookup filters on a single column, and update and delete match rows by primary key.
 */
package app.quararex.com.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.quararex.com.common.room.data.ResRuleInfo;

import java.util.List;

@Dao
public interface ResRuleDao {

    /**
     * REPLACE deletes any existing row that clashes on the primary key or a unique index and
     * inserts the new one, so re-inserting a rule overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ResRuleInfo resRuleInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ResRuleInfo> resRuleInfos);

    @Query("SELECT * FROM T_RULE_MANAGE")
    List<ResRuleInfo> getAll();

    @Query("SELECT * FROM T_RULE_MANAGE WHERE open=:open ")
    List<ResRuleInfo> getByOpenStatu(boolean open);


    @Query("SELECT * FROM T_RULE_MANAGE WHERE rule_id=:ruleId")
    List<ResRuleInfo> getByRuleId(String ruleId);

    @Query("SELECT * FROM T_RULE_MANAGE WHERE name=:name")
    List<ResRuleInfo> getByFindName(String name);

    @Query("SELECT * FROM T_RULE_MANAGE WHERE enableFind=:enableFind")
    List<ResRuleInfo> getByFindEnable(int enableFind);

    @Update
    void update(ResRuleInfo resRuleInfos);

    @Delete
    void delete(ResRuleInfo resRuleInfos);

    @Delete
    void deleteAll(List<ResRuleInfo> resRuleInfos);

    @Query("SELECT * FROM T_RULE_MANAGE WHERE enable=:enable ")
    List<ResRuleInfo> getEnable(boolean enable);

    @Query("SELECT * FROM T_RULE_MANAGE WHERE name=:name ")
    List<ResRuleInfo> getName(String name);

    @Query("SELECT * FROM T_RULE_MANAGE WHERE url=:url ")
    List<ResRuleInfo> getUrl(String url);

    /**
     * SQLite returns one row per distinct groupName, with NULL forming its own group, and fills
     * the other columns from a row of that group that SQLite picks.
     */
    @Query("SELECT * FROM T_RULE_MANAGE GROUP BY groupName")
    List<ResRuleInfo> getByGroupName();

    @Query("SELECT * FROM T_RULE_MANAGE WHERE groupName=:name")
    List<ResRuleInfo> getByGroupName(String name);
}
