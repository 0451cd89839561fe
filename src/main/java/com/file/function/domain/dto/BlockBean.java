/*
 * Groups a title, a qUrl string and a list of CommonVideoVo items, all supplied together through
 * the constructor.
 */
package com.file.function.domain.dto;

import com.engine.plugin_base.CommonVideoVo;

import java.util.ArrayList;

public class BlockBean{

    private String title; //标题
    private String qUrl;
    private ArrayList<CommonVideoVo> videoVos;


    /**
     * Takes the list first, then title and qUrl, an order that differs from the field order, so
     * arguments must match positions.
     */
    public BlockBean(ArrayList<CommonVideoVo> videoVos,String title,String qUrl) {

        this.title = title;
        this.qUrl = qUrl;
        this.videoVos = videoVos;
    }

    public ArrayList<CommonVideoVo> getVideoVos() {
        return videoVos;
    }

    public String getqUrl() {
        return qUrl;
    }

    /**
     * Replaces the stored list reference; the list given is not copied.
     */
    public void setVideoVos(ArrayList<CommonVideoVo> videoVos) {
        this.videoVos = videoVos;
    }

}
