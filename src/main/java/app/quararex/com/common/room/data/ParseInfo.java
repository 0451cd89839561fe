package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = ParseInfo.TABLE_NAME)
public class ParseInfo {
    public static final String TABLE_NAME = "t_parser";
    /**
     * Room stores a boolean as an INTEGER column of 0 or 1. The "is" prefix on isEnable is
     * accepted as this field's getter.
     */
    @ColumnInfo(name = "enable")
    private boolean enable;
    @ColumnInfo(name = "froms")
    private String froms;
    /**
     * Stays 0 until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "kwd")
    private String kwd;
    /**
     * Primitive int, so a row saved without calling setMethod stores 0.
     */
    @ColumnInfo(name = "method")
    private int method;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "parse")
    private String parse;
    @ColumnInfo(name = "refer")
    private String refer;
    @ColumnInfo(name = "ua")
    private String ua;
    @ColumnInfo(name = "webType")
    private String webType;

    public String getFroms() {
        return this.froms;
    }

    public int getId() {
        return this.id;
    }

    public String getKwd() {
        return this.kwd;
    }

    public int getMethod() {
        return this.method;
    }

    public String getName() {
        return this.name;
    }

    public String getParse() {
        return this.parse;
    }

    public String getRefer() {
        return this.refer;
    }

    public String getUa() {
        return this.ua;
    }

    public String getWebType() {
        return this.webType;
    }

    /**
     * Returns false for a newly constructed object until setEnable(true) is called.
     */
    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFroms(String froms) {
        this.froms = froms;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKwd(String kwd) {
        this.kwd = kwd;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }
}
