/*
 * Binds TopListActivity's view fields to views in its layout and clears them again. The
 * constructor looks up each field by resource id and expected type. unbind removes the activity
 * reference and sets every field back to null, and it can be called only once per binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopListActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it becomes null after unbind, and that marks the binding as cleared.
     */
    private TopListActivity target;

    /**
     * Each lookup fails at once with a message naming the field if the view is missing or has
     * another type, so a changed layout shows up when the screen opens.
     */
    @UiThread
    public TopListActivity_ViewBinding(TopListActivity topListActivity, View root) {
        this.target = topListActivity;

        topListActivity.rvSubcatList = Utils.findRequiredViewAsType(root, R.id.rv_subcat_list, "field 'rvSubcatList'", RecyclerView.class);
        topListActivity.pullRefresh = Utils.findRequiredViewAsType(root, R.id.pull_refresh, "field 'pullRefresh'", SmartRefreshLayout.class);
        topListActivity.headPic = Utils.findRequiredViewAsType(root, R.id.head_pic, "field 'headPic'", ImageView.class);
        topListActivity.titleTx = Utils.findRequiredViewAsType(root, R.id.title_tx, "field 'titleTx'", TextView.class);
        topListActivity.toolbar = Utils.findRequiredViewAsType(root, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        topListActivity.headView = Utils.findRequiredViewAsType(root, R.id.head_view, "field 'headView'", RelativeLayout.class);
        topListActivity.backup = Utils.findRequiredViewAsType(root, R.id.backup, "field 'backup'", ImageView.class);
        topListActivity.appBar = Utils.findRequiredViewAsType(root, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        topListActivity.collapseBar = Utils.findRequiredViewAsType(root, R.id.collapse_bar, "field 'collapseBar'", CollapsingToolbarLayout.class);
        // This id comes from the com.file.parse R class, not the downloaders one used for the
        // other fields, and it matches the @BindView on the content field.
        topListActivity.content = Utils.findRequiredViewAsType(root, com.file.parse.R.id.content, "field 'content'", TextView.class);
        topListActivity.contentDesc = Utils.findRequiredViewAsType(root, R.id.content_desc, "field 'contentDesc'", TextView.class);
        topListActivity.shadowShape = Utils.findRequiredViewAsType(root, R.id.shadow_shape, "field 'shadowShape'", ImageView.class);
        topListActivity.smallTitle = Utils.findRequiredViewAsType(root, R.id.small_title, "field 'smallTitle'", CardView.class);
        topListActivity.count = Utils.findRequiredViewAsType(root, R.id.count, "field 'count'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is cleared before the view
     * fields.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TopListActivity topListActivity = this.target;
        if (topListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so that even a repeated call cannot touch the fields again.
        this.target = null;
        topListActivity.rvSubcatList = null;
        topListActivity.pullRefresh = null;
        topListActivity.headPic = null;
        topListActivity.titleTx = null;
        topListActivity.toolbar = null;
        topListActivity.headView = null;
        topListActivity.backup = null;
        topListActivity.appBar = null;
        topListActivity.collapseBar = null;
        topListActivity.content = null;
        topListActivity.contentDesc = null;
        topListActivity.shadowShape = null;
        topListActivity.smallTitle = null;
        topListActivity.count = null;
    }
}
