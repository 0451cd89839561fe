package com.quararex.downloadlib.room.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A favourite in the download database: the movie as a JSON string plus its type
 * (0 from the movie detail page, 1 from the online detail page). urlMd5 is indexed, not unique.
 */
@Entity(indices = {@Index("urlMd5")}, tableName = FavorInfo.TABLE_NAME)
public class FavorInfo {
    public static final String TABLE_NAME = "t_favor";
    @ColumnInfo(name = "movie_data")
    private String movieData;
    @ColumnInfo(name = "movie_type")
    private int movieType;
    @ColumnInfo(name = "urlMd5")
    private String urlMd5;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String getMovieData() {
        return this.movieData;
    }

    public int getMovieType() {
        return this.movieType;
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

    public void setMovieType(int movieType) {
        this.movieType = movieType;
    }

    public void setUrlMd5(String urlMd5) {
        this.urlMd5 = urlMd5;
    }

    public void setId(int id) {
        this.id = id;
    }
}
