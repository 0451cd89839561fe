package com.jeffmony.downloaders.model;

import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * Posted on the "add_new_file" tag when a new m3u8 task is added, so the downloading list can
 * show it at once.
 */
public class CacheAddEvent {
    private VideoTaskItem url;

    public CacheAddEvent(VideoTaskItem url) {
        this.url = url;
    }

    public VideoTaskItem getUrl() {
        return url;
    }

    public void setUrl(VideoTaskItem url) {
        this.url = url;
    }
}
