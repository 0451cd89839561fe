/*
 * Room entity for t_history, read and written through HistoryDao_Impl, whose statements use
 * exactly these three fields as movie_data, urlMd5 and id.
 */
package com.quararex.downloadlib.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A watch-history row in the download database: the movie as a JSON string, keyed by urlMd5
 * (indexed, not unique).
 */
@Entity(indices = {@Index("urlMd5")}, tableName = HistoryInfo.TABLE_NAME)
public class HistoryInfo {
    public static final String TABLE_NAME = "t_history";
    @ColumnInfo(name = "movie_data")
    private String movieData;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;
    // Left at 0 on a new object, the insert turns it into NULL so SQLite assigns the next id,
    // which getAll and getById then read back through setId.
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String getMovieData() {
        return this.movieData;
    }

    public String getUrlMd5() {
        return this.urlMd5;
    }

    public int getId() {
        return this.id;
    }

    public void setMovieData(String movieData) {
        this.movieData = movieData;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public void setId(int id) {
        this.id = id;
    }
}
