package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The vodId index is not unique, so several skip rows may exist for one vodId.
 */
@Entity(indices = {@Index("vodId")}, tableName = PlaySkipInfo.TABLE_NAME)
public class PlaySkipInfo implements Serializable {
    public static final String TABLE_NAME = "t_skip_record";
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "skipEndm")
    private int skipEndm;
    @ColumnInfo(name = "skipEnds")
    private int skipEnds;
    // The column is named "skipHeam" while the field is skipHeadm, so hand-written SQL must use
    // "skipHeam".
    @ColumnInfo(name = "skipHeam")
    private int skipHeadm;
    // All four skip fields are primitive ints, so any that were never set are saved as 0.
    @ColumnInfo(name = "skipHeads")
    private int skipHeads;
    @ColumnInfo(name = "vodId")
    private String vodId;

    public int getId() {
        return this.id;
    }

    public int getSkipEndm() {
        return this.skipEndm;
    }

    public int getSkipEnds() {
        return this.skipEnds;
    }

    public int getSkipHeadm() {
        return this.skipHeadm;
    }

    public int getSkipHeads() {
        return this.skipHeads;
    }

    public String getVodId() {
        return this.vodId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSkipEndm(int skipEndm) {
        this.skipEndm = skipEndm;
    }

    public void setSkipEnds(int skipEnds) {
        this.skipEnds = skipEnds;
    }

    public void setSkipHeadm(int skipHeadm) {
        this.skipHeadm = skipHeadm;
    }

    public void setSkipHeads(int skipHeads) {
        this.skipHeads = skipHeads;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }
}
