/*
 * ButterKnife binder for SubjectFragment: the constructor finds the RecyclerView and the
 * SmartRefreshLayout in the inflated view and stores them in the fragment's fields, and unbind
 * clears those fields again.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.file.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  @UiThread
  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, with the quoted field name in the
    // message.
    target.rvSujectList = Utils.findRequiredViewAsType(source, R.id.normal_list, "field 'rvSujectList'", RecyclerView.class);
    target.pushrefresh = Utils.findRequiredViewAsType(source, R.id.pushrefresh, "field 'pushrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFragment target = this.target;
    // target is set to null below, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSujectList = null;
    target.pushrefresh = null;
  }
}
