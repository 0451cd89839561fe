/*
 * Holds one poster tile's data: posterUrl feeds the image load, while title, tag and pageUrl go to
 * the page opened on tap.
 */
package com.file.function.adapter.sec;

public class PosterItem {
    public String title;
    public String posterUrl;
    public int type;
    public String tag;
    public String pageUrl;

    public PosterItem(String title, String posterUrl, String pageUrl, int type, String tag) {
        this.title = title;
        this.posterUrl = posterUrl;
        this.type = type;
        this.tag = tag;
        this.pageUrl = pageUrl;
    }
}
