/*
 * Carries the local file path to play together with the video's name. Both are set in the
 * constructor and can be replaced through the setters.
 */
package com.jeffmony.downloaders.model;

/**
 * Posted on the "play_file_data" tag to play a downloaded local file.
 */
public class PlayEvent {
    private String playPath;
    private String vodName;

    public PlayEvent(String playPath, String vodName) {
        this.playPath = playPath;
        this.vodName = vodName;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }
}
