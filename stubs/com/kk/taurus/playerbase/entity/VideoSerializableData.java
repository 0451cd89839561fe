// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** What to play: a url (http(s), content:// or a file path), request headers, a title and an optional subtitle file. */
public class VideoSerializableData implements Serializable {
    private final String url;
    private String title;
    private HashMap<String, String> headers;
    private SubtitleFile subtitle;

    public VideoSerializableData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? null : new HashMap<>(headers);
    }

    public SubtitleFile getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(SubtitleFile subtitle) {
        this.subtitle = subtitle;
    }
}
