/*
 * Holds a web site's title, url, tag and tag url as plain mutable fields on top of BaseEntity.
 * Every field starts null until its setter runs.
 */
package app.web.model;

import entity.BaseEntity;

public class WebSiteInfo extends BaseEntity {
    String title;
    String url;
    String tag;
    String tagUrl;

    public String getUrl() {
        return url;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
