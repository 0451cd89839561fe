/*
 * Binds and releases the line ImageView of an AllResultSheetDialogFragment: the constructor finds
 * R.id.line in the given view and assigns it to the field, and unbind clears both that field and
 * the held target.
 */
package com.file.function.view.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.miveren.plugin.R;

public class AllResultSheetDialogFragment_ViewBinding implements Unbinder {
  private AllResultSheetDialogFragment target;

  @UiThread
  public AllResultSheetDialogFragment_ViewBinding(AllResultSheetDialogFragment target,
      View source) {
    this.target = target;

    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllResultSheetDialogFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
  }
}
