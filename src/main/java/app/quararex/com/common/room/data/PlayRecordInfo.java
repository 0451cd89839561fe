package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index("urlMd5")}, tableName = PlayRecordInfo.TABLE_NAME)
public class PlayRecordInfo {
    public static final String TABLE_NAME = "t_play_record";
    @PrimaryKey(autoGenerate = true)
    private int id;
    // The position is kept as a String, so comparing or resuming from it needs parsing first. SQL
    // ordering on it is textual, so "100" sorts before "20".
    @ColumnInfo(name = "start_pos")
    private String startPos;
    // The index does not stop duplicates, so one urlMd5 can have several records.
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;

    public int getId() {
        return this.id;
    }

    public String getStartPos() {
        return this.startPos;
    }

    public String getUrlMd5() {
        return this.urlMd5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }
}
