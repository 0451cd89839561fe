/*
 * Pairs a section title with a list of KeyValue photo entries for PhotoRowBinder; the list
 * reference is stored as given.
 */
package app.ui.cards;

import java.util.ArrayList;

import app.model.KeyValue;

public class PhotoGroup2 {
    private ArrayList<KeyValue> photos;
    private String title;

    public PhotoGroup2 (ArrayList<KeyValue> photos, String title) {
        this.photos = photos;
        this.title = title;
    }

    public ArrayList<KeyValue> getPhotos() {
        return photos;
    }

    public String getTitle() {
        return title;
    }
}
