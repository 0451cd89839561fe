/*
 * Connects HomeRootFragmentNor's three bound fields to views in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the fields and drops the target, so the fragment keeps no views after its
 * view is destroyed.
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

public class HomeRootFragmentNor_ViewBinding implements Unbinder {
  private HomeRootFragmentNor target;

  @UiThread
  public HomeRootFragmentNor_ViewBinding(HomeRootFragmentNor target, View source) {
    this.target = target;

    target.homeList = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'homeList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRootFragmentNor target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeList = null;
    target.smartRefresh = null;
    target.statusview = null;
  }
}
