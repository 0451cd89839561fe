package app.quararex.com.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cookies")
public class CookieInfo {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "cookie")
    private String cookie;
    @ColumnInfo(name = "token")
    private String token;

    /**
     * This is the only constructor, so Room builds rows through it, matching parameter names to
     * fields.
     */
    public CookieInfo(@NonNull String url, String cookie, String token) {
        this.url = url;
        this.cookie = cookie;
        this.token = token;
    }

    public String getCookie() {
        String cookie = this.cookie;
        // A null cookie column reads back as "", so callers get a non-null string.
        return cookie == null ? "" : cookie;
    }

    public int getId() {
        return this.id;
    }

    public String getToken() {
        String token = this.token;
        return token == null ? "" : token;
    }

    public String getUrl() {
        // No null fallback here, so a null passed to setUrl comes back as null.
        return this.url;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
