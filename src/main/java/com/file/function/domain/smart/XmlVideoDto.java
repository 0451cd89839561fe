/*
 * Carries one parsed video record and converts lists of such records into CommonVideoVo objects.
 * The static from() copies each text field across, turns the int id into a String, and passes a
 * non-empty playUrl to VideoListParser to build grouped episode lists. A caller-supplied originTag
 * is stamped on each result when it is non-empty, and it is also passed to the parser.
 */
package com.file.function.domain.smart;

import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;

import java.util.ArrayList;

import app.image2.VideoListParser;

public class XmlVideoDto {
    private String area;
    private String desc;
    private ArrayList<String> groupFlag;
    private String picUrl;
    private String playUrl;
    private String remark;
    private String score;
    /**
     * typeId is read and written through accessors, but from() copies only typeName, so the
     * numeric type does not reach CommonVideoVo.
     */
    private int typeId;
    private String typeName;
    private String updateTime;

    private String videoName;

    /**
     * director, actor and videoId are public, so they can be set directly as well as through their
     * setters, and the getters return the same fields.
     */
    public String director;

    public String actor;

    private String year;

    public int videoId;



    /**
     * Returns a new list in the same order as data and with the same size; an empty input gives an
     * empty list, and data itself must be non-null.
     */
    public static ArrayList<CommonVideoVo> from(ArrayList<XmlVideoDto> data,String originTag){
        ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
        for (XmlVideoDto xmlVideoDto : data) {
            CommonVideoVo commonVideoVo = new CommonVideoVo();
            commonVideoVo.setMovName(xmlVideoDto.getVideoName());
            commonVideoVo.setMovTypeName(xmlVideoDto.getTypeName());
            commonVideoVo.setMovDirector(xmlVideoDto.getDirector());
            commonVideoVo.setMovActor(xmlVideoDto.getActor());
            commonVideoVo.setScore(xmlVideoDto.getScore());
            commonVideoVo.setMovRemark(xmlVideoDto.getRemark());
            // desc must be non-null for every record, because trim() is called on it here; the
            // other string fields are copied as they are, even when they are null.
            commonVideoVo.setMovDesc(xmlVideoDto.getDesc().trim());
            commonVideoVo.setMovYear(xmlVideoDto.getYear());
            commonVideoVo.setMovUpdateTime(xmlVideoDto.getUpdateTime());
            commonVideoVo.setMovPoster(xmlVideoDto.getPicUrl());
            // The int id becomes text, for example 42 becomes "42"; an unset id is copied as "0".
            commonVideoVo.setMovId(String.valueOf(xmlVideoDto.getVideoId()));
            commonVideoVo.setMovArea(xmlVideoDto.getArea());
            // An empty or null tag leaves the origin tag as CommonVideoVo's default, and does not
            // overwrite it with an empty value.
            if (!TextUtils.isEmpty(originTag))
            commonVideoVo.setOriginTag(originTag);
            commonVideoVo.setGroupFlag(xmlVideoDto.getGroupFlag());
            if (!TextUtils.isEmpty(xmlVideoDto.getPlayUrl())){
                // Records with an empty or null playUrl are still added, just without group
                // videos; the parser receives the raw originTag even when it is empty.
                commonVideoVo.setGroupVideos(VideoListParser.parseVideoGroups(xmlVideoDto.getPlayUrl(),xmlVideoDto.getVideoName(),originTag));
            }
            commonVideoVos.add(commonVideoVo);
        }
        return commonVideoVos;

    }

    public String getActor() {
        return actor;
    }


    public String getArea() {
        return area;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirector() {
        return director;
    }

    public ArrayList<String> getGroupFlag() {
        return groupFlag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getScore() {
        return score;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getYear() {
        return year;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setGroupFlag(ArrayList<String> groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
