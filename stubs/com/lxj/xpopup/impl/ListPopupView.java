// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

import listener.OnSelectListener;

/**
 * What the list popups share: an optional title over rows of text with optional icons, one row
 * marked as chosen or none. Picking a row calls the listener and closes. By default the list is as
 * wide as the popup, its rows centred, at most 70% of the screen high.
 */
abstract class ListPopupView<T extends ListPopupView<T>> extends BasePopupView {
    private final int bindLayoutId;
    private final int itemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    ListPopupView(Context context, int bindLayoutId, int itemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.itemLayoutId = itemLayoutId;
    }

    public T setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return self();
    }

    /** Row marked as chosen; -1 for none. */
    public T setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return self();
    }

    public T setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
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
        View list = list(Gravity.CENTER_HORIZONTAL);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }

    /** The title and rows, each row's text placed by textGravity. */
    protected View list(int textGravity) {
        return PopupViews.list(getContext(), title, data, iconIds, checkedPosition, textGravity,
                itemLayoutId, selectListener, this::dismiss);
    }
}
