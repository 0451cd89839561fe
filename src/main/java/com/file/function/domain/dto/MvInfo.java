/*
 * Groups a name, a title, a description and a list of image strings. The list is kept and returned
 * as the same ArrayList, so edits made through getImgs change the stored list.
 */
package com.file.function.domain.dto;

import java.util.ArrayList;

public class MvInfo {

    private String desc;
    private ArrayList<String> imgs;
    private String name;
    private String title;

    public String getDesc() {
        return desc;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
