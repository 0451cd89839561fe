package listener;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Called when the image at the given position of an image viewer is long-pressed.
 */
public interface OnLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
