package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = PlanInfo.TABLE_NAME)
public class PlanInfo {
    public static final String TABLE_NAME = "t_plan";
    @ColumnInfo(name = "data_id")
    private String dataId;
    /**
     * Kept as a plain int, so Room needs no type converter. Any meaning as a calendar value is up
     * to the code that sets it.
     */
    @ColumnInfo(name = "date")
    private int date;
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "movie_data")
    private String movieData;
    /**
     * Defaults to 0 when never set.
     */
    @ColumnInfo(name = "statu")
    private int statu;

    public String getDataId() {
        return this.dataId;
    }

    public int getDate() {
        return this.date;
    }

    public int getId() {
        return this.id;
    }

    public String getMovieData() {
        return this.movieData;
    }

    public int getStatu() {
        return this.statu;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
