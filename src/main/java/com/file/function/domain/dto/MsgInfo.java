/*
 * A plain mutable holder for a list of VideoVo entries together with a title, a group index, a
 * group name and a current index.
 */
package com.file.function.domain.dto;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

public class MsgInfo {

    private ArrayList<VideoVo> currentVideos;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * getTitle and setTitle. Both paths touch the same value.
     */
    public String title;
    private int groupIndex;
    /**
     * Not checked against currentVideos, which may be null or shorter, so callers must keep it
     * within bounds before indexing.
     */
    private int currIndex;
    private String groupName;

    public int getCurrIndex() {
        return currIndex;
    }

    public ArrayList<VideoVo> getCurrentVideos() {
        return currentVideos;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
    }

    public void setCurrentVideos(ArrayList<VideoVo> currentVideos) {
        this.currentVideos = currentVideos;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
