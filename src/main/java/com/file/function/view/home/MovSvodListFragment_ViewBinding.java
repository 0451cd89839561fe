/*
 * Connects MovSvodListFragment to its layout. The constructor finds the list, the pull layout and
 * the status view by id, checks each one's type and writes it into the fragment's fields; unbind
 * sets them back to null. The fragment keeps this object as binding and calls unbind from
 * onDestroyView.
 */
package com.file.function.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MovSvodListFragment_ViewBinding implements Unbinder {
  private MovSvodListFragment target;

  @UiThread
  public MovSvodListFragment_ViewBinding(MovSvodListFragment target, View source) {
    this.target = target;

    target.movRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'movRv'", RecyclerView.class);
    target.pullRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    target.statusview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovSvodListFragment target = this.target;
    // The check and the clearing both use the local copy of target, so a repeated unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movRv = null;
    target.pullRefresh = null;
    target.statusview = null;
  }
}
