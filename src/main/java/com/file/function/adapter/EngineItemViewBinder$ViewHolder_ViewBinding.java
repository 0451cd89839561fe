/*
 * Finds the name, status, edit and switch views of an EngineItemViewBinder.ViewHolder by id in its
 * row and stores them in the holder's fields. unbind sets all four back to null.
 */
package com.file.function.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.file.function.R;

import butterknife.internal.Utils;

public class EngineItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EngineItemViewBinder.ViewHolder target;

  @UiThread
  public EngineItemViewBinder$ViewHolder_ViewBinding(EngineItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view has another class, so the row layout
    // must hold all four views.
    target.enginName = Utils.findRequiredViewAsType(source, R.id.enginName, "field 'enginName'", TextView.class);
    target.engineStatu = Utils.findRequiredViewAsType(source, R.id.engineStatu, "field 'engineStatu'", TextView.class);
    target.engineEdit = Utils.findRequiredViewAsType(source, R.id.engineEdit, "field 'engineEdit'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.aSwitch, "field 'aSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineItemViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enginName = null;
    target.engineStatu = null;
    target.engineEdit = null;
    target.aSwitch = null;
  }
}
