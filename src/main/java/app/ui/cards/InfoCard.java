/*
 * A mutable holder for one card's title, subtitle, content text and image url, read by
 * InfoCardBinder. Every field starts null until its setter runs.
 */
package app.ui.cards;

public class InfoCard {
    private String title;
    private String subtitle;
    private String content;
    private String imageUrl;

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * This stays null until setContent is called; InfoCardBinder calls isEmpty on it, so it must
     * be set before binding.
     */
    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
