package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The index names the column "vod_id", not the Java field vodId; the two must stay in step.
 */
@Entity(indices = {@Index("vod_id")}, tableName = HistoryInfo2.TABLE_NAME)
public class HistoryInfo2 {
    public static final String TABLE_NAME = "t_history_2";
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Primitive int, so an unset progress is saved as 0.
    @ColumnInfo(name = "progress")
    private int progress;
    @ColumnInfo(name = "vod_id")
    private String vodId;

    public int getId() {
        return this.id;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getVodId() {
        return this.vodId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }
}
