/*
 * Connects CategoryRFragment's view fields to the views in its inflated layout. The constructor
 * finds each view by resource id and requires it to be present and of the declared type. unbind
 * later sets the same fields to null.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryRFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fragment's fields; it becomes null after the first unbind.
   */
  private CategoryRFragment target;

  @UiThread
  public CategoryRFragment_ViewBinding(CategoryRFragment target, View source) {
    this.target = target;

    target.mainCatTab = Utils.findRequiredViewAsType(source, R.id.main_cat_tab, "field 'mainCatTab'", RecyclerView.class);
    target.typeCatTab = Utils.findRequiredViewAsType(source, R.id.type_cat_tab, "field 'typeCatTab'", RecyclerView.class);
    target.areaCatTab = Utils.findRequiredViewAsType(source, R.id.area_cat_tab, "field 'areaCatTab'", RecyclerView.class);
    target.yearCatTab = Utils.findRequiredViewAsType(source, R.id.year_cat_tab, "field 'yearCatTab'", RecyclerView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.cateList = Utils.findRequiredViewAsType(source, R.id.cate_list, "field 'cateList'", RecyclerView.class);
    target.requestTv = Utils.findRequiredViewAsType(source, R.id.request_tv, "field 'requestTv'", TextView.class);
    // This lookup uses butterknife.R.id.title instead of the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", EasyStatusView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    target.tabSortU = Utils.findRequiredViewAsType(source, R.id.tab_sort_u, "field 'tabSortU'", TextView.class);
    target.tabSortT = Utils.findRequiredViewAsType(source, R.id.tab_sort_t, "field 'tabSortT'", TextView.class);
    target.tabSortS = Utils.findRequiredViewAsType(source, R.id.tab_sort_s, "field 'tabSortS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryRFragment target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes any later call fail the check above.
    this.target = null;

    target.mainCatTab = null;
    target.typeCatTab = null;
    target.areaCatTab = null;
    target.yearCatTab = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.cateList = null;
    target.requestTv = null;
    target.title = null;
    target.statusView = null;
    target.pullRefresh = null;
    target.tabSortU = null;
    target.tabSortT = null;
    target.tabSortS = null;
  }
}
