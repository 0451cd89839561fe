/*
 * Holds what EpisodeGroupBinder needs for one row: the video and its groups, the play callback,
 * the controller that receives a GroupListener, and the auto-play flag passed to the episode
 * adapter.
 */
package app.ui.binder;

import com.engine.plugin_base.CommonVideoVo;

import video.player.PlaybackController;

public class VideoGroupItem {
    public CommonVideoVo video;
    public PlaybackCallback callback;
    public PlaybackController controller;
    public boolean autoPlay;

    public VideoGroupItem(CommonVideoVo video, PlaybackCallback callback, PlaybackController controller, boolean autoPlay) {
        this.video = video;
        this.autoPlay=autoPlay;
        this.callback = callback;
        this.controller = controller;
    }
}
