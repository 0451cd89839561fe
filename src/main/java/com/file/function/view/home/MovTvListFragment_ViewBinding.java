/*
 * Binds the three views of MovTvListFragment from an inflated layout and clears them again on
 * unbind. Each instance serves one bind-and-unbind cycle.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MovTvListFragment_ViewBinding implements Unbinder {
    private MovTvListFragment target;

    @UiThread
    public MovTvListFragment_ViewBinding(MovTvListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of another type, throws during binding
        // rather than leaving the field null.
        target.movRv = Utils.findRequiredViewAsType(source, com.zenbetro.parse.R.id.mov_rv, "field 'movRv'", RecyclerView.class);
        target.pullRefresh = Utils.findRequiredViewAsType(source, com.zenbetro.parse.R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", EasyStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovTvListFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment's callbacks detect that its view is gone.
        target.movRv = null;
        target.pullRefresh = null;
        target.statusview = null;
    }
}
