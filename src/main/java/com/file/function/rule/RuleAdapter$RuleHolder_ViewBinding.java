/*
 * Looks up the rule row's wrap text input layout by id inside the given row view, using
 * ButterKnife's required-view helper.
 */
package com.file.function.rule;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.file.function.R;
import com.google.android.material.textfield.TextInputLayout;

public class RuleAdapter$RuleHolder_ViewBinding implements Unbinder {
    @UiThread
    public RuleAdapter$RuleHolder_ViewBinding(RuleAdapter$RuleHolder target, View view) {
        // The helper throws if the row has no view with this id or the view is not a
        // TextInputLayout; the error text names field 'layoutWrap'.
        TextInputLayout layoutWrap = Utils.findRequiredViewAsType(view, R.id.text_input_layout_wrap, "field 'layoutWrap'", TextInputLayout.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
