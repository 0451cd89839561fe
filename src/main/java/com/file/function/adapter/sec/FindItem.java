/*
 * Carries what FindBinder needs for one row: the heading, the url given to the loader and to
 * FindPageActivity, the loader, and the page type.
 */
package com.file.function.adapter.sec;

public class FindItem {
    public String title;
    public String url;
    public PosterBinder.PosterLoader loader;
    public int type;
    public String subtitle;

    public FindItem(PosterBinder.PosterLoader loader, String title, String subtitle, int type, String url) {
        this.title = title;
        this.url = url;
        this.loader = loader;
        this.type = type;
        this.subtitle = subtitle;
    }
}
