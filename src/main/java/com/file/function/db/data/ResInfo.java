package com.file.function.db.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = ResInfo.TABLE_NAME, indices = {@Index(value = "id")})
public class ResInfo {
    public static final String TABLE_NAME = "t_sres_manage";

    // With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key.
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "res_name")
    public String resName;

    @ColumnInfo(name = "res_desc")
    public String resDesc;

    @ColumnInfo(name = "res_url")
    public String resUrl;
}
