/*
 * Flat holder of six String fields, including a source and a target URL, with a plain getter and
 * setter for each; nothing is validated or derived, and every field starts as null.
 */
package com.file.function.domain.dto;

public class FallRecInfo {
    /**
     * Despite the name, list is a single String, not a collection, so any splitting into items is
     * left to the caller.
     */
    private String list;
    private String movName;
    private String remark;
    private String sourceUrl;
    /**
     * The accessors are getTagetUrl and setTagetUrl, spelled as the field is, so the bean property
     * is tagetUrl.
     */
    private String tagetUrl;
    private String title;

    public String getList() {
        return list;
    }

    public String getMovName() {
        return movName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTagetUrl() {
        return tagetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setMovName(String movName) {
        this.movName = movName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTagetUrl(String tagetUrl) {
        this.tagetUrl = tagetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
