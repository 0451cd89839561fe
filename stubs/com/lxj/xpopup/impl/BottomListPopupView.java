// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BottomPopupView;

import listener.OnSelectListener;

/** A titled list along the bottom edge; picking a row calls the listener and closes. */
public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId;
    private final int itemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.itemLayoutId = itemLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /** Row marked as chosen; -1 for none. */
    public BottomListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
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
