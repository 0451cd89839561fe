/*
 * Fills the fragment's view fields by looking up ids in the inflated view, and clears them again
 * in unbind. The fragment nulls its views only through this pair.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MiniCategoreyFragment_ViewBinding implements Unbinder {
    private MiniCategoreyFragment target;

    @UiThread
    public MiniCategoreyFragment_ViewBinding(MiniCategoreyFragment target, View source) {
        this.target = target;
        target.mainCatTab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'mainCatTab'", RecyclerView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.typeCatTab = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'typeCatTab'", RecyclerView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.cateList = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'cateList'", RecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", EasyStatusView.class);
        target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
    }

    /**
     * target is cleared first, so a second unbind finds null and throws. Setting each view to null
     * drops the fragment's references to the destroyed view tree.
     */
    @Override
    @CallSuper
    public void unbind() {
        MiniCategoreyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainCatTab = null;
        target.topLayout = null;
        target.typeCatTab = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.cateList = null;
        target.statusView = null;
        target.pullRefresh = null;
    }
}
