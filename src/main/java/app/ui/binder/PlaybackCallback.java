package app.ui.binder;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

/**
 * Receives play-state changes and requests to play a list of videos.
 */
public interface PlaybackCallback {
    void onStateChanged(boolean isPlaying, int resId);
    void onPlay(RecyclerView.Adapter adapter, ArrayList<VideoVo> videos, String s, String t, int pos);
}
