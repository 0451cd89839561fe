package com.solbetro.develop.app.screencast.entity;

/**
 * 投屏设备的播放状态，如 PLAYING、PAUSED_PLAYBACK、STOPPED
 */
public class AVTransportInfo {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
