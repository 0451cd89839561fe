package com.quararex.playerlib.info;

/**
 * Posted on the "tvr_event" bus tag when a search page reports that the site has been closed
 * ("系统提示"). Carries the address of that site.
 */
public class ShutdownEvent {
    private String url;

    public ShutdownEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
