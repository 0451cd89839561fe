/*
 * Binds the activity's @BindView fields. The constructor looks up each view by id under the source
 * view and casts it to the field type, and unbind sets those fields and its own target back to
 * null.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class EnginePreManageActivity_ViewBinding implements Unbinder {
  private EnginePreManageActivity target;

  @UiThread
  public EnginePreManageActivity_ViewBinding(EnginePreManageActivity target, View source) {
    this.target = target;

    target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.manageList = Utils.findRequiredViewAsType(source, R.id.manageList, "field 'manageList'", RecyclerView.class);
    target.sTitle = Utils.findRequiredViewAsType(source, R.id.s_title, "field 'sTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnginePreManageActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once unbound.
    target.backup = null;
    target.centerTv = null;
    target.rightIcon = null;
    target.rightView = null;
    target.toolbarLayout = null;
    target.manageList = null;
    target.sTitle = null;
  }
}
