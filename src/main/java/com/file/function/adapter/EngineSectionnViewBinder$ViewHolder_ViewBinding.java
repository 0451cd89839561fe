/*
 * Finds the name, status and edit text views of an EngineSectionnViewBinder.ViewHolder by id in
 * its row and stores them in the holder. unbind sets them back to null.
 */
package com.file.function.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.file.function.R;

import butterknife.internal.Utils;

public class EngineSectionnViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EngineSectionnViewBinder.ViewHolder target;

  @UiThread
  public EngineSectionnViewBinder$ViewHolder_ViewBinding(EngineSectionnViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so a wrong layout
    // fails while the holder is being built.
    target.enginName = Utils.findRequiredViewAsType(source, R.id.enginName, "field 'enginName'", TextView.class);
    target.engineStatu = Utils.findRequiredViewAsType(source, R.id.engineStatu, "field 'engineStatu'", TextView.class);
    target.engineEdit = Utils.findRequiredViewAsType(source, R.id.engineEdit, "field 'engineEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineSectionnViewBinder.ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enginName = null;
    target.engineStatu = null;
    target.engineEdit = null;
  }
}
