/*
 * Mutable holder for a content page's title, subtitle, images, author, date, description, actor
 * links, tags and photo entries. Each field is filled through its own setter, and only some of the
 * fields have getters.
 */
package app.ui.cards;

import java.util.ArrayList;

import app.model.KeyValue;
import app.model.TaggedLink;

public class ContentDetail {
    private String title;
    private String subtitle;
    private String image;
    private String cover;
    private String description;
    private ArrayList<TaggedLink> items;
    private ArrayList<String> tags;
    private String author;
    private String date;
    private ArrayList<KeyValue> photos;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return cover;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getCover() {
        return image;
    }

    /**
     * The actor links are stored in the items field; no separate actors field exists.
     */
    public void setActors(ArrayList<TaggedLink> actors) {
        this.items = actors;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPhotos(ArrayList<KeyValue> photos) {
        this.photos = photos;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
