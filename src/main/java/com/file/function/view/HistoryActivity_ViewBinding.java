/*
 * Assigns HistoryActivity's nine view fields, including the refresh container and the status view,
 * from the given root view, and sets them to null in unbind. findRequiredViewAsType throws if an
 * id is missing or holds a view of another class, so the layout must provide all nine before
 * initData can use them. Each lookup assigns its own field, so their order does not matter.
 * rightIcon is resolved through butterknife.R, while the others use the R imported here.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity historyActivity, View view) {
        this.target = historyActivity;
        historyActivity.rvHisList = Utils.findRequiredViewAsType(view, R.id.rv_his_list, "field 'rvHisList'", RecyclerView.class);
        historyActivity.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        historyActivity.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        historyActivity.rightIcon = Utils.findRequiredViewAsType(view, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        historyActivity.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        historyActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        historyActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
        historyActivity.statusview = Utils.findRequiredViewAsType(view, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        historyActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is copied to a local first so the fields can still be cleared after target itself
        // is nulled; a second unbind then sees null and throws.
        HistoryActivity historyActivity = this.target;
        if (historyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        historyActivity.rvHisList = null;
        historyActivity.backup = null;
        historyActivity.centerTv = null;
        historyActivity.rightIcon = null;
        historyActivity.rightView = null;
        historyActivity.toolbarLayout = null;
        historyActivity.root = null;
        historyActivity.statusview = null;
        historyActivity.refreshLayout = null;
    }
}
