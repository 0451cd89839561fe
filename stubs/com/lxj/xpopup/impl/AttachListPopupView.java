// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A small list placed next to the anchor view: below it when the anchor is in the upper half
 * of the screen, above it otherwise, lined up with the anchor's nearer side. Without an anchor
 * it sits in the middle. No dim unless the builder asks for one.
 */
public class AttachListPopupView extends ListPopupView<AttachListPopupView> {
    private int contentGravity = Gravity.CENTER;

    public AttachListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context, bindLayoutId, itemLayoutId);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        return setStringData(null, data, iconIds);
    }

    /** Gravity of each row's text. */
    public AttachListPopupView setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    @Override
    protected boolean hasShadowBg() {
        return popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (screenHeight() * 0.6f);
    }

    @Override
    protected View createDefaultContent() {
        View list = list(contentGravity);
        list.setMinimumWidth(dp(120));
        list.setElevation(dp(4));
        return list;
    }

    @Override
    protected ViewGroup.LayoutParams createOverlayLayoutParams(ViewGroup host) {
        View content = getPopupContentView();
        Rect anchor = anchorRectIn(host);
        if (content != null) {
            LayoutParams lp;
            if (anchor == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            } else {
                int hostWidth = host.getWidth();
                int hostHeight = host.getHeight();
                boolean below = anchor.centerY() < hostHeight / 2;
                boolean alignRight = anchor.centerX() > hostWidth / 2;
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        (below ? Gravity.TOP : Gravity.BOTTOM) | (alignRight ? Gravity.RIGHT : Gravity.LEFT));
                if (below) {
                    lp.topMargin = anchor.bottom;
                } else {
                    lp.bottomMargin = hostHeight - anchor.top;
                }
                if (alignRight) {
                    lp.rightMargin = Math.max(0, hostWidth - anchor.right);
                } else {
                    lp.leftMargin = Math.max(0, anchor.left);
                }
            }
            content.setLayoutParams(lp);
        }
        return super.createOverlayLayoutParams(host);
    }
}
