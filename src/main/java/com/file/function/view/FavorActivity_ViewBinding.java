/*
 * Assigns FavorActivity's seven view fields from the given root view and sets them to null again
 * in unbind. Each lookup goes through findRequiredViewAsType, which throws if an id is absent or
 * its view is not the expected class, so the layout must contain all seven. rightIcon is resolved
 * through butterknife.R, while the others use the R imported here.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.jeffmony.downloaders.R;

public class FavorActivity_ViewBinding implements Unbinder {
    private FavorActivity target;

    @UiThread
    public FavorActivity_ViewBinding(FavorActivity favorActivity, View view) {
        this.target = favorActivity;
        favorActivity.rvFavorList = Utils.findRequiredViewAsType(view, R.id.rv_favor_list, "field 'rvFavorList'", RecyclerView.class);
        favorActivity.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        favorActivity.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        favorActivity.rightIcon = Utils.findRequiredViewAsType(view, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        favorActivity.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        favorActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        favorActivity.statuview = Utils.findRequiredViewAsType(view, R.id.statuview, "field 'statuview'", MultipleStatusView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        FavorActivity favorActivity = this.target;
        // Guards against a second unbind: the first call nulls target, so a repeat call finds null
        // here and throws IllegalStateException.
        if (favorActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        favorActivity.rvFavorList = null;
        favorActivity.backup = null;
        favorActivity.centerTv = null;
        favorActivity.rightIcon = null;
        favorActivity.rightView = null;
        favorActivity.toolbarLayout = null;
        favorActivity.statuview = null;
    }
}
