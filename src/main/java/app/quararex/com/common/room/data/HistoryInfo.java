package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index("urlMd5")}, tableName = HistoryInfo.TABLE_NAME)
public class HistoryInfo {
    public static final String TABLE_NAME = "t_history";
    // addTime is stored as text, so sorting on this column in SQL compares strings character by
    // character, not numbers.
    @ColumnInfo(name = "addTime")
    private String addTime;
    // Primitive int, so a row saved without setting it stores 0.
    @ColumnInfo(name = "groupIndex")
    private int groupIndex;
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "movie_data")
    private String movieData;
    // Same as groupIndex: it defaults to 0 when never set, which cannot be told apart from an
    // explicit first position.
    @ColumnInfo(name = "playIndex")
    private int playIndex;
    @ColumnInfo(name = "resType")
    private String resType;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;
    // Not indexed, unlike urlMd5, so a query filtering on vodIdPro scans the table.
    @ColumnInfo(name = "vodIdPro")
    private String vodIdPro;

    public String getAddTime() {
        return this.addTime;
    }

    public int getGroupIndex() {
        return this.groupIndex;
    }

    public int getId() {
        return this.id;
    }

    public String getMovieData() {
        return this.movieData;
    }

    public int getPlayIndex() {
        return this.playIndex;
    }

    public String getResType() {
        return this.resType;
    }

    public String getUrlMd5() {
        return this.urlMd5;
    }

    public String getVodIdPro() {
        return this.vodIdPro;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public void setVodIdPro(String vodIdPro) {
        this.vodIdPro = vodIdPro;
    }
}
