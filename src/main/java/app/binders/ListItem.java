/*
 * Plain data for one section rendered by ListBinder or SiteBinder: a display name, the videos for
 * its nested grid, and an optional retry callback.
 */
package app.binders;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

public class ListItem {
    public String name;
    public ArrayList<VideoVo> videos;
    public ListBinder.OnRetryListener retryListener;

    public ListItem(String name, ArrayList<VideoVo> videos, ListBinder.OnRetryListener retryListener) {
        this.name = name;
        this.videos = videos;
        this.retryListener = retryListener;
    }
}
