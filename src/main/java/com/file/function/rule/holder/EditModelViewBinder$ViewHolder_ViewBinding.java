/*
 * Connects the three views of an EditModelViewBinder row holder through ButterKnife: the
 * constructor looks up each view by id and stores it on the holder, and unbind clears those fields
 * again.
 */
package com.file.function.rule.holder;

import butterknife.internal.Utils;
import com.file.function.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditModelViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EditModelViewBinder.ViewHolder target;

  @UiThread
  public EditModelViewBinder$ViewHolder_ViewBinding(EditModelViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.layoutWrap = Utils.findRequiredViewAsType(source, R.id.layout_wrap, "field 'layoutWrap'", TextInputLayout.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", TextInputEditText.class);
    target.debugBtn = Utils.findRequiredViewAsType(source, R.id.debug_btn, "field 'debugBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditModelViewBinder.ViewHolder target = this.target;
    // Nulling target after the check makes a second unbind call throw, so the holder's views are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWrap = null;
    target.textInput = null;
    target.debugBtn = null;
  }
}
