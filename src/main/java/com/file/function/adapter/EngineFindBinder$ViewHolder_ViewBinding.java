/*
 * Looks up the checkbox and the name label of an EngineFindBinder.ViewHolder by id in its inflated
 * row and stores them in the holder's fields. unbind clears those fields again.
 */
package com.file.function.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.file.function.R;

import butterknife.internal.Utils;

public class EngineFindBinder$ViewHolder_ViewBinding implements Unbinder {
  private EngineFindBinder.ViewHolder target;

  @UiThread
  public EngineFindBinder$ViewHolder_ViewBinding(EngineFindBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so a row
    // layout without these ids fails while the holder is being built.
    target.enginName = Utils.findRequiredViewAsType(source, R.id.enginName, "field 'enginName'", TextView.class);
    target.chose = Utils.findRequiredViewAsType(source, R.id.chose, "field 'chose'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineFindBinder.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enginName = null;
    target.chose = null;
  }
}
