package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = ResConfigInfo.TABLE_NAME)
public class ResConfigInfo {
    public static final String TABLE_NAME = "t_resource_config";
    /**
     * The field configJson maps to the column "config", so queries must use the column name.
     */
    @ColumnInfo(name = "config")
    private String configJson;
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The field md5id maps to the column "mid". It has no index or unique constraint, so one mid
     * can appear in several rows.
     */
    @ColumnInfo(name = "mid")
    private String md5id;

    public String getConfigJson() {
        return this.configJson;
    }

    public int getId() {
        return this.id;
    }

    public String getMd5id() {
        return this.md5id;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMd5id(String md5id) {
        this.md5id = md5id;
    }
}
