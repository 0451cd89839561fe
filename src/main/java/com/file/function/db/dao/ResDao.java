/*
 * Declares the only read of the collect-site table: every row, in no fixed order.
 */
package com.file.function.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.file.function.db.data.ResInfo;

import java.util.List;

/**
 * 采集站点表 t_sres_manage。
 */
@Dao
public interface ResDao {

    @Query("SELECT * FROM t_sres_manage")
    List<ResInfo> getAll();
}
