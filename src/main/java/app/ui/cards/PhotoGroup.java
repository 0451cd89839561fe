/*
 * Holds an image group's title and image urls. CastPhotoBinder shows the images and passes the
 * title to AllPhotoActivity; setImages must run before binding.
 */
package app.ui.cards;

import java.util.ArrayList;

// A simple data model
public class PhotoGroup {
    private String title;
    private ArrayList<String> images;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
