/*
 * Binds MovListFragment's three view fields from an inflated layout and clears them again on
 * unbind. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MovListFragment_ViewBinding implements Unbinder {
  private MovListFragment target;

  @UiThread
  public MovListFragment_ViewBinding(MovListFragment target, View source) {
    // Kept so that unbind() knows which fragment to clear, and so it can tell whether unbind has
    // already run.
    this.target = target;

    target.movRv = Utils.findRequiredViewAsType(source, R.id.mov_rv, "field 'movRv'", RecyclerView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's callbacks detect a destroyed view through their
    // null checks.
    target.movRv = null;
    target.pullRefresh = null;
    target.statusview = null;
  }
}
