/*
 * Declares what a playback host offers: a current position and range, an online play key, a group
 * listener, and opening the player with a video list, a start index, response headers and a time.
 */
package video.player;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binder.EpisodeGroupBinder;

public interface PlaybackController {
    void setItem(EpisodeGroupBinder.GroupListener item);

    void setPosition(int position);

    String getOnlinePlayKey();

    void updateRange(int range, int position);

    int getPosition();

    void openPlayer(int position, ArrayList<VideoVo> runItems, int runIndex, HashMap<String, String> responseHeaders, String runTime);
}
