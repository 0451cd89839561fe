/*
 * Wraps one ArrayList of Subtitle objects; getClickbeans returns that same list, so edits through
 * it change this holder's contents.
 */
package com.quararex.playerlib.info;

import java.util.ArrayList;

import com.kk.taurus.playerbase.entity.Subtitle;

public class DxInfoData {

    private ArrayList<Subtitle> clickbeans;

    public ArrayList<Subtitle> getClickbeans() {
        return clickbeans;
    }

    public void setClickbeans(ArrayList<Subtitle> clickbeans) {
        this.clickbeans = clickbeans;
    }
}
