// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

/** A titled list along the bottom edge, full width; picking a row calls the listener and closes. */
public class BottomListPopupView extends ListPopupView<BottomListPopupView> {

    public BottomListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context, bindLayoutId, itemLayoutId);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
