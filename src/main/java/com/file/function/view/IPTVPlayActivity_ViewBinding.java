/*
 * Fills IPTVPlayActivity's six view fields from the given root view, and on unbind sets them all
 * back to null.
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

/**
 * Binds IPTVPlayActivity's fields. Lookups mix this module's R and butterknife.R.
 */
public class IPTVPlayActivity_ViewBinding implements Unbinder {
  private IPTVPlayActivity target;

  /**
   * Each lookup throws if source lacks the id or holds a view of another type, so every field is
   * non-null once the constructor returns.
   */
  @UiThread
  public IPTVPlayActivity_ViewBinding(IPTVPlayActivity target, View source) {
    this.target = target;

    // Ids from the imported com.jeffmony.downloaders.R must match those in the inflated
    // activity_iptv layout for these lookups to succeed.
    target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.liveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'liveList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPTVPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // again.
    this.target = null;

    target.backup = null;
    target.centerTv = null;
    target.rightIcon = null;
    target.rightView = null;
    target.toolbarLayout = null;
    target.liveList = null;
  }
}
