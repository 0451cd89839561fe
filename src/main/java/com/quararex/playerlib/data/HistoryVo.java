/*
 * Holds one video record with its list, progress, group and play indexes and group name, through
 * plain getters and setters that do no checks. Before a setter runs, the ints read 0 and the
 * references read null.
 */
package com.quararex.playerlib.data;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization succeeds only if the VideoVo and CommonVideoVo objects it holds are
 * serializable too. With no serialVersionUID, the JVM derives one from the class shape, so adding
 * or removing a field makes earlier serialized data unreadable.
 */
public class HistoryVo implements Serializable {
    private VideoVo currVo;

    private int progress;

    private ArrayList<VideoVo> videoVos;

    private int groupIndex;

    private int playIndex;

    private String groupName;

    private CommonVideoVo voData;

    public VideoVo getCurrVo() {
        return currVo;
    }

    public int getProgress() {
        return progress;
    }

    public ArrayList<VideoVo> getVideoVos() {
        // Returns the stored list itself, so a caller who changes it changes this object.
        return videoVos;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public CommonVideoVo getVoData() {
        return voData;
    }

    public void setCurrVo(VideoVo currVo) {
        this.currVo = currVo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setVideoVos(ArrayList<VideoVo> videoVos) {
        this.videoVos = videoVos;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setVoData(CommonVideoVo voData) {
        this.voData = voData;
    }
}
