/*
 * Holds a named link whose description and URL are fixed at construction, plus a tag that can
 * change later.
 */
package app.model;

public class TaggedLink {
    private String name;
    /**
     * The constructor does not set this, so it stays null until setTag is called.
     */
    private String tag;
    private String description;
    private String url;
    public TaggedLink(String name, String description,String url) {
        this.name=name;
        this.description = description;
        this.url = url;
    }
    public String getName() {
        return name;
    }
    public String getUrl() {
        return url;
    }
    public String getTag() {
        return tag;
    }
    public String getDescription() {
        return description;
    }
    public void setTag(String tag) {
        this.tag=tag;
    }
}
