/*
 * Mutable bean grouping an image URL, a rating, a summary, a content string and a list of string
 * pairs held as android.util.Pair. Every field starts null and changes only through its setter.
 */
package app.model;

import android.util.Pair;

import java.util.ArrayList;

public class SearchInfo2 {
    private String imageUrl;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it after
     * setAttributes show through getAttributes.
     */
    private ArrayList<Pair<String,String>> attributes;
    /**
     * Kept as text; nothing here parses it as a number.
     */
    private String rating;
    private String summary;
    private String content;
    public void setRating(String rating) {
        this.rating = rating;
    }
    public String getSummary() {
        return summary;
    }
    public String getContent() {
        return content;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getRating() {
        return rating;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public ArrayList<Pair<String,String>> getAttributes() {
        return attributes;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setAttributes(ArrayList<Pair<String,String>> attributes) {
        this.attributes = attributes;
    }
}
