/*
 * Looks up the activity's back button, title text, right-hand container, toolbar and fragment
 * container in the given root view and stores them on the activity's fields, then clears those
 * fields again on unbind. The target field doubles as the bound flag, so each binding can be
 * unbound only once.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class AllDownLoadActivity_ViewBinding implements Unbinder {
    private AllDownLoadActivity target;

    @UiThread
    public AllDownLoadActivity_ViewBinding(AllDownLoadActivity allDownLoadActivity, View view) {
        this.target = allDownLoadActivity;
        // Each lookup throws if the id is missing from the view or the view is not of the
        // requested class, so the layout must contain all five of these views.
        allDownLoadActivity.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        allDownLoadActivity.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        allDownLoadActivity.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        allDownLoadActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        allDownLoadActivity.fragContainer = Utils.findRequiredViewAsType(view, R.id.frag_container, "field 'fragContainer'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AllDownLoadActivity allDownLoadActivity = this.target;
        if (allDownLoadActivity != null) {
            this.target = null;
            allDownLoadActivity.backup = null;
            allDownLoadActivity.centerTv = null;
            allDownLoadActivity.rightView = null;
            allDownLoadActivity.toolbarLayout = null;
            allDownLoadActivity.fragContainer = null;
            return;
        }
        // Reached only on a second unbind, because the first one already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
