/*
 * Holds one ArrayList of VideoVo items; the getter returns and the setter stores that same list
 * object, not a copy.
 */
package com.quararex.playerlib.info;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

public class PlayModel {
    private ArrayList<VideoVo> arrayList;

    public ArrayList<VideoVo> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<VideoVo> arrayList) {
        this.arrayList = arrayList;
    }
}
