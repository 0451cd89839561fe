/*
 * ButterKnife binding for SettingsActivity. The constructor finds the toolbar parts (back icon,
 * title, right icon, right container, toolbar) and the settings content frame, and assigns them
 * into the activity's fields. unbind nulls those fields and the target. A second unbind throws
 * IllegalStateException.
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

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.backup =  Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
        target.centerTv =  Utils.findRequiredViewAsType(source, R.id.title, "field 'centerTv'", TextView.class);
        // The ids come from three different R classes: the app's, butterknife's and
        // com.file.parse's. Each id must exist in the inflated layout, or the lookup throws.
        target.rightIcon =  Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightView =  Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", FrameLayout.class);
        target.toolbarLayout =  Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        // The settings field holds the frame with id content, the container for the settings body.
        target.settings =  Utils.findRequiredViewAsType(source, com.file.parse.R.id.content, "field 'settings'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // Clearing target first makes any later unbind fail fast instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backup = null;
        target.centerTv = null;
        target.rightIcon = null;
        target.rightView = null;
        target.toolbarLayout = null;
        target.settings = null;
    }
}
