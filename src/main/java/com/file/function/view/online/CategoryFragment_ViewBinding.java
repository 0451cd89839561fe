/*
 * Fills the fragment's fourteen view fields from the inflated root so CategoryFragment can use
 * them after onCreateView, and nulls them all again on unbind. Because unbind clears the fields,
 * fragment code that can run after onDestroyView, such as the fetch callbacks, has to check them
 * for null. Clearing target marks the binding as spent, and a second unbind throws.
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

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    /**
     * Must run on the UI thread since it reads views; the fragment reaches it through
     * ButterKnife.bind in onCreateView.
     */
    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment categoryFragment, View view) {
        this.target = categoryFragment;
        // Each field is looked up by id and checked against the expected class; a missing view or
        // a different type makes the lookup throw, so the layout must provide every one of these
        // ids.
        categoryFragment.mainCatTab = Utils.findRequiredViewAsType(view, R.id.main_cat_tab, "field 'mainCatTab'", RecyclerView.class);
        categoryFragment.typeCatTab = Utils.findRequiredViewAsType(view, R.id.type_cat_tab, "field 'typeCatTab'", RecyclerView.class);
        categoryFragment.areaCatTab = Utils.findRequiredViewAsType(view, R.id.area_cat_tab, "field 'areaCatTab'", RecyclerView.class);
        categoryFragment.yearCatTab = Utils.findRequiredViewAsType(view, R.id.year_cat_tab, "field 'yearCatTab'", RecyclerView.class);
        categoryFragment.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        categoryFragment.appBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        categoryFragment.cateList = Utils.findRequiredViewAsType(view, R.id.cate_list, "field 'cateList'", RecyclerView.class);
        categoryFragment.requestTv = Utils.findRequiredViewAsType(view, R.id.request_tv, "field 'requestTv'", TextView.class);
        categoryFragment.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        categoryFragment.statusView = Utils.findRequiredViewAsType(view, R.id.statusView, "field 'statusView'", EasyStatusView.class);
        // pullRefresh and statusView are the fields the fragment's fetch callbacks re-check for
        // null after unbind.
        categoryFragment.pullRefresh = Utils.findRequiredViewAsType(view, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
        categoryFragment.tabSortU = Utils.findRequiredViewAsType(view, R.id.tab_sort_U, "field 'tabSortU'", TextView.class);
        categoryFragment.tabSortT = Utils.findRequiredViewAsType(view, R.id.tab_sort_T, "field 'tabSortT'", TextView.class);
        categoryFragment.tabSortS = Utils.findRequiredViewAsType(view, R.id.tab_sort_S, "field 'tabSortS'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CategoryFragment categoryFragment = this.target;
        if (categoryFragment != null) {
            // Nulling target first makes this the only pass that clears the fields; later calls
            // fall through to the exception below.
            this.target = null;
            categoryFragment.mainCatTab = null;
            categoryFragment.typeCatTab = null;
            categoryFragment.areaCatTab = null;
            categoryFragment.yearCatTab = null;
            categoryFragment.toolbarLayout = null;
            categoryFragment.appBar = null;
            categoryFragment.cateList = null;
            categoryFragment.requestTv = null;
            categoryFragment.title = null;
            categoryFragment.statusView = null;
            categoryFragment.pullRefresh = null;
            categoryFragment.tabSortU = null;
            categoryFragment.tabSortT = null;
            categoryFragment.tabSortS = null;
            return;
        }
        // Thrown for any unbind after the first, since target is already null by then.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
