// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

import position.PopupStateListener;

/**
 * Content dropped down under the anchor view, full width; only the part of the screen below the
 * anchor is dimmed. With the Top side it rises above the anchor instead, dimming what is above.
 * Without an anchor it covers the whole screen from the top.
 */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, above() ? Gravity.BOTTOM : Gravity.TOP);
    }

    private boolean above() {
        return popupInfo != null && popupInfo.popupPosition == PopupStateListener.Top;
    }

    @Override
    protected ViewGroup.LayoutParams createOverlayLayoutParams(ViewGroup host) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        Rect anchor = anchorRectIn(host);
        if (anchor != null && above()) {
            lp.bottomMargin = Math.max(0, host.getHeight() - anchor.top);
        } else if (anchor != null) {
            lp.topMargin = Math.max(0, anchor.bottom);
        }
        return lp;
    }
}
