/*
 * Binds the list, refresh layout and status view of MovCtvListFragment's layout onto its fields
 * and clears them in unbind. Each required lookup throws if the id is missing or the view has
 * another type.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.file.function.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MovCtvListFragment_ViewBinding implements Unbinder {
  private MovCtvListFragment target;

  @UiThread
  public MovCtvListFragment_ViewBinding(MovCtvListFragment target, View source) {
    this.target = target;

    target.movRv = Utils.findRequiredViewAsType(source, R.id.mov_rv, "field 'movRv'", RecyclerView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovCtvListFragment target = this.target;
    // unbind may run only once. The target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movRv = null;
    target.pullRefresh = null;
    target.statusview = null;
  }
}
