package app.quararex.com.common.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The index is not unique, so several rows can share one urlMd5, and a lookup may return more than
 * one.
 */
@Entity(indices = {@Index("urlMd5")}, tableName = FavorInfo.TABLE_NAME)
public class FavorInfo {
    public static final String TABLE_NAME = "t_favor";
    // Left at 0 until insert, when Room assigns the next row id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "movie_data")
    private String movieData;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;

    public int getId() {
        return this.id;
    }

    public String getMovieData() {
        return this.movieData;
    }

    public String getUrlMd5() {
        return this.urlMd5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }
}
