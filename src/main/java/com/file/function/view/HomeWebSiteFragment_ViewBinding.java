/*
 * Copies the views with ids home_list, smart_refresh and statusview from the inflated layout into
 * HomeWebSiteFragment's fields, and unbind clears them again.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.file.function.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeWebSiteFragment_ViewBinding implements Unbinder {
  private HomeWebSiteFragment target;

  @UiThread
  public HomeWebSiteFragment_ViewBinding(HomeWebSiteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout mismatch fails here rather than later.
    target.homeList = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'homeList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWebSiteFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeList = null;
    target.smartRefresh = null;
    target.statusview = null;
  }
}
