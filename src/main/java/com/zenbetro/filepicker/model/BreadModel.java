package com.zenbetro.filepicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One breadcrumb of the picker's path bar: the folder's name (or the storage name for the first
 * crumb) and the list's scroll offset saved when leaving that folder.
 */
public class BreadModel {

    private String curName;
    private int prePosition;

    public BreadModel(String curName) {
        this.curName = curName;
    }

    public String getCurName() {
        return curName;
    }

    public void setCurName(String curName) {
        this.curName = curName;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    /**
     * The crumbs of newList beyond the length of oldList (entering sub-folders).
     */
    public static List<BreadModel> getNewBreadModel(List<BreadModel> oldList, List<BreadModel> newList) {
        List<BreadModel> added = new ArrayList<>();
        for (int i = oldList.size(); i < newList.size(); i++) {
            added.add(newList.get(i));
        }
        return added;
    }

    /**
     * How many leading crumbs both lists share by name (going back up keeps that many).
     */
    public static int getRemovedBreadModel(List<BreadModel> oldList, List<BreadModel> newList) {
        int count = 0;
        int size = Math.min(oldList.size(), newList.size());
        while (count < size && oldList.get(count).getCurName().equals(newList.get(count).getCurName())) {
            count++;
        }
        return count;
    }
}
