package com.file.function.view.x5player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.widget.SeriListPop;

import java.util.ArrayList;

/**
 * Channel drawer of the live (IPTV) player: the channel list in the player's list drawer,
 * reporting the tapped channel and its index.
 */
public class X5liveListPop extends SeriListPop {

    public X5liveListPop(@NonNull Context context, ArrayList<VideoVo> channels, LiveItemClickListener listener) {
        super(context, channels, (video, index) -> {
            if (listener != null) {
                listener.onItemClick(video, index);
            }
        }, 0);
    }

    public interface LiveItemClickListener {
        void onItemClick(VideoVo videoVo, int position);
    }
}
