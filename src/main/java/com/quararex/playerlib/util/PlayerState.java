/*
 * Holds the playlist and the current video in static fields that any code in the process can read
 * or replace.
 */
package com.quararex.playerlib.util;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

public class PlayerState {

    public static ArrayList<VideoVo> videoList;
    //当前正在播放的视频数据对象
    public static CommonVideoVo currentVideo;
}
