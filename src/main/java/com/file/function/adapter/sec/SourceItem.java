/*
 * Holds, without setters, a row's title, the url given to its loader, and the SourceLoader that
 * SourceBinder calls to load and cancel.
 */
package com.file.function.adapter.sec;

public class SourceItem {
    private String title;
    private SourceBinder.SourceLoader loader;
    private String url;

    public SourceItem(String title, String url, SourceBinder.SourceLoader loader) {
        this.title = title;
        this.loader = loader;
        this.url = url;
    }

    public SourceBinder.SourceLoader getLoader() {
        return loader;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
