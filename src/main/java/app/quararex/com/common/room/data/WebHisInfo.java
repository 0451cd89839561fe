package app.quararex.com.common.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page the in-app browser visited (t_web_his): its title, address, icon and a free note.
 */
@Entity(tableName = "t_web_his")
public class WebHisInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String url;
    public String icon;
    public String rec;
}
