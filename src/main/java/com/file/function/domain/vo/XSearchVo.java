/*
 * Turns a search result into a list of CommonVideoVo objects, one per result item, in the same
 * order. The static from method does the conversion and returns a new list. It does not fill the
 * total or videoVos fields of any XSearchVo; those are only set through their setters.
 */
package com.file.function.domain.vo;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.SearchInfo;

import java.util.ArrayList;

public class XSearchVo {
    private int total;
    private ArrayList<CommonVideoVo> videoVos;

    /**
     * Reads searchInfo.getData().getItems() once for the loop, so a null searchInfo, data or item
     * list throws NullPointerException before any entry is built. An empty item list gives an
     * empty list. Example: three items produce a three-element list, with the first item's fields
     * in element 0.
     */
    public static ArrayList<CommonVideoVo> from(SearchInfo searchInfo){
        CommonVideoVo videoVo;
        ArrayList<CommonVideoVo> videoVoArrayList=new ArrayList<>();
        for (SearchInfo.DataBean.ItemsBean itemsBean : searchInfo.getData().getItems()) {
            // A fresh object is made for each item; reusing one instance would leave every list
            // slot pointing at the last item's values.
            videoVo=new CommonVideoVo();
            videoVo.setMovDesc(itemsBean.getMvdesc());
            videoVo.setDownloadUrl(itemsBean.getDownLoadUrl());
            videoVo.setMovArea(itemsBean.getMv_area());
            // The item's md5-named id becomes the video id, so ids are strings taken as given and
            // are not checked for uniqueness.
            videoVo.setMovId(itemsBean.getMv_md5_id());
            videoVo.setMovPoster(itemsBean.getDownimgurl());
            videoVo.setMovRemark(itemsBean.getMv_update_status());
            videoVo.setMovTypeName(itemsBean.getMovClass());
            videoVo.setMovName(itemsBean.getDownLoadName());
            videoVo.setDownloadTitle(itemsBean.getDowndtitle());
            videoVo.setMovUpdateTime(itemsBean.getMv_update_time());
            videoVo.setMovYear(itemsBean.getMv_year());
            videoVoArrayList.add(videoVo);
        }

        return videoVoArrayList;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<CommonVideoVo> getVideoVos() {
        return videoVos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideoVos(ArrayList<CommonVideoVo> videoVos) {
        this.videoVos = videoVos;
    }
}
