package listener;

import android.widget.ImageView;

/**
 * Loads one image of an image viewer into the given view. The view may already show a
 * placeholder, which the loader can keep until the image arrives.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
