/*
 * Flattens the item list of a SearchDto into MovieItemVo objects. The static form method makes one
 * object per item, copies seven string fields and parses the item's vod_id into an int. Other
 * fields keep their defaults, typeId among them, which form never sets and which stays 0.
 */
package com.file.function.domain.vo.smart;

import java.util.ArrayList;
import java.util.List;

public class MovieItemVo {
    private String actor;
    private String content;
    private String director;

    private String imgurl;
    private String title;
    private int typeId;
    private String updateTime;
    private int vodId;

    /**
     * Walks the items by index and calls getData().getItems() on each pass, so a null data or item
     * list throws NullPointerException. An empty list returns an empty result. Any failing item
     * aborts the whole call, so no partial list comes back.
     */
    public static List<MovieItemVo> form(SearchDto searchDto) {
        List<MovieItemVo> items = new ArrayList<>();
        for (int i = 0; i < searchDto.getData().getItems().size(); i++) {
            MovieItemVo itemVo=new MovieItemVo();
            SearchDto.DataBean.ItemsBean itemBean = searchDto.getData().getItems().get(i);
            itemVo.setImgurl(itemBean.getVod_pic());
            itemVo.setTitle(itemBean.getVod_name());
            // Integer.parseInt needs decimal integer text: "42" gives 42, while null, "", "4.2" or
            // a value beyond int range throws NumberFormatException.
            itemVo.setVodId(Integer.parseInt(itemBean.getVod_id()));
            // The item's vod_time string is stored unparsed as updateTime; vod_time_add is not
            // copied.
            itemVo.setUpdateTime(itemBean.getVod_time());
            itemVo.setContent(itemBean.getVod_content());
            itemVo.setActor(itemBean.getVod_actor());
            itemVo.setDirector(itemBean.getVod_director());
            items.add(itemVo);
        }
        return items;
    }

    public String getActor() {
        return actor;
    }

    public String getContent() {
        return content;
    }

    public String getDirector() {
        return director;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVodId() {
        return vodId;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVodId(int vodId) {
        this.vodId = vodId;
    }
}
