// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/** An external subtitle file (SubRip) to load next to the video. */
public class SubtitleFile implements Serializable {
    private final String url;

    public SubtitleFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
