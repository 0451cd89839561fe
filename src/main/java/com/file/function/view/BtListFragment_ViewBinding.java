/*
 * Connects the three views of BtListFragment: the constructor looks each one up by id in the
 * inflated root and stores it in the fragment's field, and unbind clears those fields again.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BtListFragment_ViewBinding implements Unbinder {
  private BtListFragment target;

  @UiThread
  public BtListFragment_ViewBinding(BtListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type.
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", EasyStatusView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'pullRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtListFragment target = this.target;
    // unbind may run only once; target is cleared first, so this binding keeps no reference to the
    // fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvlist = null;
    target.statusView = null;
    target.pullRefresh = null;
  }
}
