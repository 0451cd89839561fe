package com.jeffmony.downloaders.model;

/**
 * Posted on the "vod_switch_data" tag to open the detail page of a video given as JSON.
 */
public class MoreEvent {
    public String vodJson;

    public MoreEvent(String vodJson) {
        this.vodJson = vodJson;
    }
}
