// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.CenterPopupView;

import listener.OnSelectListener;

/** A titled list in the middle of the screen; picking a row calls the listener and closes. */
public class CenterListPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final int itemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public CenterListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.itemLayoutId = itemLayoutId;
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /** Row marked as chosen; -1 for none. */
    public CenterListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo == null || popupInfo.maxWidth == 0 ? (int) (screenWidth() * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (screenHeight() * 0.7f);
    }

    @Override
    protected View createDefaultContent() {
        View list = PopupViews.list(getContext(), title, data, iconIds, checkedPosition, Gravity.CENTER_HORIZONTAL,
                itemLayoutId, selectListener, this::dismiss);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
