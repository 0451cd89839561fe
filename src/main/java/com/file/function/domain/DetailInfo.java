/*
 * Holds a download detail page's description, cover image address, screenshot and download address
 * list, where only the description can be read back through a getter and the other three are set
 * only.
 */
package com.file.function.domain;

import java.util.ArrayList;

/**
 * 下载详情页的数据：简介、封面、截图和下载地址列表。
 */
public class DetailInfo {
    private String mvDesc;
    private String imgUrl;
    private String imgScreenShot;
    private ArrayList<String> downUrl;

    public String getMvDesc() {
        return mvDesc;
    }

    public void setMvDesc(String mvDesc) {
        this.mvDesc = mvDesc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgScreenShot(String imgScreenShot) {
        this.imgScreenShot = imgScreenShot;
    }

    public void setDownUrl(ArrayList<String> downUrl) {
        this.downUrl = downUrl;
    }
}
