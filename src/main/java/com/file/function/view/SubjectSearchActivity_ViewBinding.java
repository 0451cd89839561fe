/*
 * Looks up the views of a SubjectSearchActivity by resource id and stores them in its fields, then
 * clears those fields again on unbind. The constructor must run after the activity's layout is in
 * the given view tree. Each lookup is required: Butter Knife throws if an id is absent or maps to
 * a view of another class, and puts the quoted field name in the message. After unbind the object
 * holds no target, and a second call throws.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.file.function.view.widget.FeedRootRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

public class SubjectSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; that null is what lets unbind tell a first call
     * from a repeated one.
     */
    private SubjectSearchActivity target;

    @UiThread
    public SubjectSearchActivity_ViewBinding(SubjectSearchActivity subjectSearchActivity, View view) {
        this.target = subjectSearchActivity;
        subjectSearchActivity.backIcon = Utils.findRequiredViewAsType(view, R.id.back_icon, "field 'backIcon'", ImageView.class);
        subjectSearchActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        subjectSearchActivity.toolbarIcon = Utils.findRequiredViewAsType(view, R.id.toolbar_icon, "field 'toolbarIcon'", ImageView.class);
        subjectSearchActivity.titleview = Utils.findRequiredViewAsType(view, R.id.titleview, "field 'titleview'", RelativeLayout.class);
        subjectSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        subjectSearchActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        subjectSearchActivity.appBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // This id comes from a different package's R class than the others, so the view tree must
        // contain a view under that resource id.
        subjectSearchActivity.content = Utils.findRequiredViewAsType(view, com.file.parse.R.id.content, "field 'content'", FeedRootRecyclerView.class);
        subjectSearchActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectSearchActivity subjectSearchActivity = this.target;
        // Nulls each field so the activity no longer holds views of its layout after unbinding.
        // The target is cleared first, so a second call finds it null and falls through to the
        // exception.
        if (subjectSearchActivity != null) {
            this.target = null;
            subjectSearchActivity.backIcon = null;
            subjectSearchActivity.toolbarTitle = null;
            subjectSearchActivity.toolbarIcon = null;
            subjectSearchActivity.titleview = null;
            subjectSearchActivity.toolbar = null;
            subjectSearchActivity.toolbarLayout = null;
            subjectSearchActivity.appBar = null;
            subjectSearchActivity.content = null;
            subjectSearchActivity.root = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
