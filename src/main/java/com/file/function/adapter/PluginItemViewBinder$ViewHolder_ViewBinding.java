/*
 * Fills the four view fields of a PluginItemViewBinder.ViewHolder by looking up required views by
 * id inside source, and nulls them again in unbind. The constructor does all the binding, and
 * unbind can succeed only once per instance.
 */
package com.file.function.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import com.zenbetro.filepicker.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PluginItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PluginItemViewBinder.ViewHolder target;

  @UiThread
  public PluginItemViewBinder$ViewHolder_ViewBinding(PluginItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the requested
    // type, and the quoted field description names the field in that error.
    target.enginName = Utils.findRequiredViewAsType(source, R.id.engine_name, "field 'enginName'", TextView.class);
    target.engineStatu = Utils.findRequiredViewAsType(source, R.id.engine_statu, "field 'engineStatu'", TextView.class);
    target.engineEdit = Utils.findRequiredViewAsType(source, R.id.engine_edit, "field 'engineEdit'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switich_engine, "field 'aSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginItemViewBinder.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enginName = null;
    target.engineStatu = null;
    target.engineEdit = null;
    target.aSwitch = null;
  }
}
