package listener;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Told the new position when an image viewer pages, so it can pass the matching source view
 * to updateSrcView. Callers implement it under one of three names; the viewer calls all three
 * and the ones not overridden do nothing.
 */
public interface ImageSrcUpdater {
    default void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
    }

    default void onUpdate(ImageViewerPopupView popupView, int position) {
    }

    default void updateSource(ImageViewerPopupView popupView, int position) {
    }
}
