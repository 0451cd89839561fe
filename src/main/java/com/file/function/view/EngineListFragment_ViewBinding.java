/*
 * Assigns the fragment's RecyclerView and refresh layout from the given root view, and sets both
 * back to null on unbind. The stored target marks whether the binding is active, and a second
 * unbind throws.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EngineListFragment_ViewBinding implements Unbinder {
    private EngineListFragment target;

    @UiThread
    public EngineListFragment_ViewBinding(EngineListFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.pushrefresh = Utils.findRequiredViewAsType(source, R.id.pushrefresh, "field 'pushrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngineListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so later calls see the binding as cleared.
        this.target = null;

        target.rvList = null;
        target.pushrefresh = null;
    }
}
