/*
 * Callback that receives a chosen video together with its index.
 */
package com.quararex.playerlib.cover;

import com.engine.plugin_base.VideoVo;

public interface VideoSelectListener {
    void onVideoSelected(VideoVo video, int index);
}
