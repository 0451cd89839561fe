package app.quararex.com.common.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmark of the in-app browser (t_web_tag): its title, address, icon and a free note.
 */
@Entity(tableName = "t_web_tag")
public class WebTagInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String url;
    public String icon;
    public String rec;
}
