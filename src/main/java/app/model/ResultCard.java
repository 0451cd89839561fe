/*
 * Mutable bean for an image URL, title and subtitle, all null until set. ImageListAdapter2
 * displays the title, loads the image URL, and searches the title on tap.
 */
package app.model;

public class ResultCard {
    private String imageUrl;
    private String title;
    private String subtitle;
    public String getImageUrl() {
        return imageUrl;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getTitle() {
        return title;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl=imageUrl;
    }
    public void setTitle(String title) {
        this.title=title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle=subtitle;
    }
}
