/*
 * One selectable video source. The name and selected flag drive its row, and the listener is told
 * when a tap toggles selection. label starts equal to name, and videos starts empty.
 */
package app.video;

import com.engine.plugin_base.CommonVideoVo;

import java.util.ArrayList;

public class VideoPlaylist {
    public boolean selected = false;

    public String name;

    public String label;

    public VideoSourceBinder.SelectionListener listener;

    public ArrayList<CommonVideoVo> videos;

    public VideoPlaylist(String name,boolean selected, VideoSourceBinder.SelectionListener listener) {
        this.selected = selected;
        this.name = name;
        this.listener = listener;
        videos = new ArrayList<>();
        label = name;
    }

    public ArrayList<CommonVideoVo> getVideos() {
        return videos;
    }
}
