/*
 * Connects WebHisFragment's feedList and refreshLayout fields to views inside a given root, and
 * nulls them again on unbind.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WebHisFragment_ViewBinding implements Unbinder {
  private WebHisFragment target;

  @UiThread
  public WebHisFragment_ViewBinding(WebHisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has a
    // different type, with the quoted field name in the message.
    target.feedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feedList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHisFragment target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedList = null;
    target.refreshLayout = null;
  }
}
