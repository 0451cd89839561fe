/*
 * Attaches the view fields of EngineManageActivity to views under a given root. The constructor
 * looks up each of the seven required views by id and expected type and assigns it to the
 * activity, and unbind clears all seven. A binding can be unbound only once; a repeat call throws
 * IllegalStateException because target is already null.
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

import com.jeffmony.downloaders.R;

public class EngineManageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Its null state marks a binding that is already
     * released.
     */
    private EngineManageActivity target;

    @UiThread
    public EngineManageActivity_ViewBinding(EngineManageActivity engineManageActivity, View view) {
        this.target = engineManageActivity;
        // A missing id or a view of the wrong type makes the lookup throw an exception that names
        // the field.
        engineManageActivity.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        engineManageActivity.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        // right_icon is looked up in butterknife.R, unlike the other ids, which come from the
        // imported R class.
        engineManageActivity.rightIcon = Utils.findRequiredViewAsType(view, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        engineManageActivity.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        engineManageActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        engineManageActivity.manageList = Utils.findRequiredViewAsType(view, R.id.manage_list, "field 'manageList'", RecyclerView.class);
        engineManageActivity.sTitle = Utils.findRequiredViewAsType(view, R.id.s_title, "field 'sTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngineManageActivity engineManageActivity = this.target;
        if (engineManageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so the null check above rejects a second unbind.
        this.target = null;
        engineManageActivity.backup = null;
        engineManageActivity.centerTv = null;
        engineManageActivity.rightIcon = null;
        engineManageActivity.rightView = null;
        engineManageActivity.toolbarLayout = null;
        engineManageActivity.manageList = null;
        engineManageActivity.sTitle = null;
    }
}
