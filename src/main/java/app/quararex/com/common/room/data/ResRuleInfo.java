/*
 * Room entity for one row of t_rule_manage, holding plain fields with getters and setters. Room
 * reads and writes the row through these accessors, using each field name as its column name,
 * except for the two fields that carry an explicit column name.
 */
package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored rule source of t_rule_manage: its name and group, the site url, the rule json and its
 * switches (enabled, shown in find, open).
 */
@Entity(tableName = "t_rule_manage")
public class ResRuleInfo {
    /**
     * With autoGenerate, a new row whose id is still 0 gets its id from SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String groupName;
    private String url;
    /**
     * Stored in column rule_str instead of the field name.
     */
    @ColumnInfo(name = "rule_str")
    private String ruleStr;
    private int level;
    /**
     * Kept as an int flag, while enable and open are booleans, which Room stores as 0 or 1.
     */
    private int enableFind;
    /**
     * A string key in column rule_id, separate from the generated numeric id.
     */
    @ColumnInfo(name = "rule_id")
    private String ruleId;
    private boolean enable;
    private boolean open;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRuleStr() {
        return this.ruleStr;
    }

    public void setRuleStr(String ruleStr) {
        this.ruleStr = ruleStr;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getEnableFind() {
        return this.enableFind;
    }

    public void setEnableFind(int enableFind) {
        this.enableFind = enableFind;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
