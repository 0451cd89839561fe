/*
 * Serializable holder that passes a list of on-demand videos as one object; the list stays null
 * until setPlayList is called.
 */
package com.solbetro.develop.app.screencast.entity;

import com.engine.plugin_base.VideoVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 点播视频的实体
 */
public class DLanVodEntity implements Serializable {


    private ArrayList<VideoVo> playList;

    public DLanVodEntity() {
    }

    public ArrayList<VideoVo> getPlayList() {
        return playList;
    }

    public void setPlayList(ArrayList<VideoVo> playList) {
        this.playList = playList;
    }
}
