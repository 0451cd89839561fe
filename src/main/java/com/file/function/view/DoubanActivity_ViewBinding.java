/*
 * Assigns the activity's RecyclerView field from the source view on construction and clears it on
 * unbind. findRequiredViewAsType throws if rv_favor_list is missing or is not a RecyclerView.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.file.function.R;

public class DoubanActivity_ViewBinding implements Unbinder {
  private DoubanActivity target;

  @UiThread
  public DoubanActivity_ViewBinding(DoubanActivity target, View source) {
    this.target = target;

    target.rvFavorList = Utils.findRequiredViewAsType(source, R.id.rv_favor_list, "field 'rvFavorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubanActivity target = this.target;
    // unbind clears the stored target first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavorList = null;
  }
}
