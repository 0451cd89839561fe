/*
 * Assigns EngineRootFragment's rvList and pushrefresh from the inflated view and clears them again
 * on unbind. findRequiredViewAsType throws if either id is missing or holds a view of another
 * class. unbind works only once: it nulls target, so a second call throws.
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

public class EngineRootFragment_ViewBinding implements Unbinder {
    private EngineRootFragment target;

    @UiThread
    public EngineRootFragment_ViewBinding(EngineRootFragment engineRootFragment, View view) {
        this.target = engineRootFragment;
        engineRootFragment.rvList = Utils.findRequiredViewAsType(view, R.id.normal_list, "field 'rvList'", RecyclerView.class);
        engineRootFragment.pushrefresh = Utils.findRequiredViewAsType(view, R.id.pushrefresh, "field 'pushrefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EngineRootFragment engineRootFragment = this.target;
        if (engineRootFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        engineRootFragment.rvList = null;
        engineRootFragment.pushrefresh = null;
    }
}
