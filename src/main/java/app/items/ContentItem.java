/*
 * Plain data for one content row. ContentBinder reads the four public fields directly, and they
 * are stored without checks.
 */
package app.items;

public class ContentItem {
    public String coverUrl;
    public String title;
    public String description;
    public String iconUrl;

    public ContentItem(String coverUrl, String title, String description, String iconUrl) {
        this.coverUrl = coverUrl;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
    }
}
