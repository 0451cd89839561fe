package app.ui.binder;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

/**
 * Receives episode order toggles and requests to play a group's list of videos.
 */
public interface PlaybackCallback {
    void onStateChanged(boolean reversed, int groupIndex);
    void onPlay(RecyclerView.Adapter adapter, ArrayList<VideoVo> videos, String currentFlag, String groupFlag, int groupIndex);
}
