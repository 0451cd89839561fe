/*
 * ButterKnife binder for SubjectListActivity: the constructor looks up sixteen views under the
 * given root and writes them into the activity's package-visible fields, and unbind sets all
 * sixteen back to null. target is dropped on the first unbind, so one binding object covers a
 * single bind and unbind cycle. Each field must be bound here before the activity's onCreate code
 * touches it.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectListActivity_ViewBinding implements Unbinder {
  private SubjectListActivity target;

  /**
   * Each lookup is independent of the others. Any one throws if its id is missing under source or
   * the view found there has a different type, naming the quoted field in the message, so a layout
   * lacking one view stops the whole binding.
   */
  @UiThread
  public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
    this.target = target;

    target.rvSubcatList = Utils.findRequiredViewAsType(source, R.id.rv_subcat_list, "field 'rvSubcatList'", RecyclerView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ImageView.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'titleTx'", TextView.class);
    // content takes its id from com.file.parse.R; every other id comes from the imported R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapseBar = Utils.findRequiredViewAsType(source, R.id.collapse_bar, "field 'collapseBar'", CollapsingToolbarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, com.file.parse.R.id.content, "field 'content'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.shadowShape = Utils.findRequiredViewAsType(source, R.id.shadow_shape, "field 'shadowShape'", ImageView.class);
    target.cover1 = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'cover1'", ImageView.class);
    target.cover2 = Utils.findRequiredViewAsType(source, R.id.cover2, "field 'cover2'", ImageView.class);
    target.cover3 = Utils.findRequiredViewAsType(source, R.id.cover3, "field 'cover3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListActivity target = this.target;
    // target is set to null just below, so a second call to unbind finds null here and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so callbacks or listeners that run
    // later and touch these views would find them gone.
    target.rvSubcatList = null;
    target.pullRefresh = null;
    target.headPic = null;
    target.titleTx = null;
    target.toolbar = null;
    target.headView = null;
    target.backup = null;
    target.appBar = null;
    target.collapseBar = null;
    target.content = null;
    target.description = null;
    target.count = null;
    target.shadowShape = null;
    target.cover1 = null;
    target.cover2 = null;
    target.cover3 = null;
  }
}
