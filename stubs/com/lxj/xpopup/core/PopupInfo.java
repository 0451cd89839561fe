// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import position.PopupStateListener;

/**
 * Options shared by a builder and the popups it builds. The app's builder writes the
 * options, its popups read maxWidth. A null Boolean means "use the default".
 */
public class PopupInfo {
    /** Dismiss when the dim area outside the content is tapped (default true). */
    public Boolean isDismissOnTouchOutside = null;
    /** Drop the created content on dismiss, so the next show builds it again (default false). */
    public Boolean isDestroyOnDismiss = null;
    /** Dim the area behind the content (default true). */
    public Boolean hasShadowBg = null;
    /** Whether the host has a navigation bar; kept for the builder, not used for placement. */
    public boolean hasNavigationBar = false;
    /** The view that attach and part-shadow popups are placed against. */
    public View atView;
    /** Side a drawer opens from; null means the left side. */
    public PopupStateListener popupPosition;
    /** Whether the content may be dragged; kept for the builder, dragging is not done here. */
    public boolean enableDrag = true;
    /** Whether the background is blurred; kept for the builder, a dim is used instead. */
    public boolean hasBlurBg = false;
    /** Largest content width in pixels, 0 for none. */
    public int maxWidth;

    boolean dismissOnTouchOutside() {
        return !Boolean.FALSE.equals(isDismissOnTouchOutside);
    }

    boolean destroyOnDismiss() {
        return Boolean.TRUE.equals(isDestroyOnDismiss);
    }

    boolean hasShadowBg() {
        return !Boolean.FALSE.equals(hasShadowBg);
    }
}
