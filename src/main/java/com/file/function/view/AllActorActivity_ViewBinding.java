/*
 * Binds and clears the seven view fields of AllActorActivity that the activity marks with
 * BindView. The constructor resolves each id in source and casts the view to the field's type.
 * unbind nulls the fields; a second call throws because target is already null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllActorActivity_ViewBinding implements Unbinder {
  private AllActorActivity target;

  @UiThread
  public AllActorActivity_ViewBinding(AllActorActivity target, View source) {
    this.target = target;

    target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    // right_icon is taken from butterknife's R rather than the app's R, so that id must resolve to
    // an ImageView in source.
    target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.backup = null;
    target.centerTv = null;
    target.rightIcon = null;
    target.rightView = null;
    target.toolbarLayout = null;
    target.refresh = null;
    target.picList = null;
  }
}
