/*
 * Plain mutable holder for one resource site's settings, filled through setters and read back
 * through getters. Apart from the searchable flag, whose int is turned into a boolean, each method
 * only stores or returns a field.
 */
package com.file.parse.bean;

/**
 * 插件资源站点：key 为站点标识，name 为显示名（同时作为影片的来源标记），api 为苹果 CMS 接口地址，
 * type 为接口格式（0 XML，1 JSON），playUrl 为播放前缀（解析地址），searchable 为 1 时参与搜索。
 */
public class SourceBean {
    private String key;
    private String name;
    private String api;
    private int type;
    /**
     * Starts at 1, so a site takes part in search until setSearchable is called with another
     * value.
     */
    private int searchable = 1;
    private String playUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only for exactly 1; 0, 2 or any other stored value means not searchable.
     */
    public boolean isSearchable() {
        return searchable == 1;
    }

    public void setSearchable(int searchable) {
        this.searchable = searchable;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
