package popuploader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import listener.XPopupImageLoader;

/**
 * Loads image viewer pages with Glide. The placeholder is the drawable the view already shows,
 * or else the resource given to the constructor.
 */
public class ImageViewerLoader implements XPopupImageLoader {
    private final int placeholderRes;

    public ImageViewerLoader() {
        this(0);
    }

    public ImageViewerLoader(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        Drawable current = imageView.getDrawable();
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (current != null) {
            request = request.placeholder(current);
        } else if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (placeholderRes != 0) {
            request = request.error(placeholderRes);
        }
        request.into(imageView);
    }
}
