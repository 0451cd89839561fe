// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

/** A titled list in the middle of the screen; picking a row calls the listener and closes. */
public class CenterListPopupView extends ListPopupView<CenterListPopupView> {

    public CenterListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context, bindLayoutId, itemLayoutId);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo == null || popupInfo.maxWidth == 0 ? (int) (screenWidth() * 0.8f) : popupInfo.maxWidth;
    }
}
