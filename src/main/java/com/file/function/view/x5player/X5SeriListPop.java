package com.file.function.view.x5player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.widget.SeriListPop;

import java.util.ArrayList;

/**
 * Episode drawer of the X5 player: the player's episode list (SeriListPop), reporting the tapped
 * episode and its index.
 */
public class X5SeriListPop extends SeriListPop {

    public X5SeriListPop(@NonNull Context context, ArrayList<VideoVo> videos, ItemClickListener listener) {
        super(context, videos, (video, index) -> {
            if (listener != null) {
                listener.onItemClick(video, index);
            }
        }, 0);
    }

    public interface ItemClickListener {
        void onItemClick(VideoVo vo, int index);
    }
}
