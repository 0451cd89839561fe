package com.solbetro.develop.app.screencast.entity;

/**
 * 投屏的网络资源：标题、编号、来源、大小、时长、分辨率和播放地址
 */
public class RemoteItem {

    private String title;
    private String id;
    private String creator;
    private long size;
    private String duration;
    private String resolution;
    private String url;

    public RemoteItem(String title, String id, String creator, long size, String duration, String resolution, String url) {
        this.title = title;
        this.id = id;
        this.creator = creator;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
