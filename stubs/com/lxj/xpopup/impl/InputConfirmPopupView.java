// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import listener.OnCancelListener;
import listener.OnInputConfirmListener;

/**
 * A confirm popup with a text field. inputContent is the field's starting text and hint (the
 * third title-content value) its hint; confirm passes the typed text to the listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText editText;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        setListener((callback.ConfirmCallback) null, cancelListener);
        return this;
    }

    @Override
    protected View createMiddleView() {
        EditText et = PopupViews.byName(getPopupImplView(), "et_input");
        if (et != null) {
            editText = et;
            fill();
            return null;
        }
        editText = new EditText(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(18), 0, dp(18), dp(14));
        editText.setLayoutParams(lp);
        editText.setSingleLine(true);
        fill();
        return editText;
    }

    private void fill() {
        editText.setHint(hint);
        if (inputContent != null) {
            editText.setText(inputContent);
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected View createDefaultContent() {
        View content = super.createDefaultContent();
        if (editText == null) {
            // A bound layout with its own buttons but no et_input still gets a field.
            createMiddleView();
            if (getPopupImplView() instanceof ViewGroup && editText.getParent() == null) {
                ((ViewGroup) getPopupImplView()).addView(editText, 0);
            }
        }
        return content;
    }

    @Override
    protected void onConfirmClicked() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText == null ? "" : editText.getText().toString());
        }
    }
}
