package app.quararex.com.common.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A site of the navigation page (t_web_info): its title, address, whether it came from the server
 * and a free note.
 */
@Entity(tableName = "t_web_info")
public class WebNativeInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String url;
    public int server;
    public String rec;
}
