/*
 * Attaches the view fields of EngineManageActivity2 to views under a given root. The constructor
 * looks up each of the seven required views by id and type and stores it on the activity, and
 * unbind sets all seven back to null. unbind may run once per binding; a second call throws
 * IllegalStateException because target has already been cleared.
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

public class EngineManageActivity2_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding sets. It is null after unbind, which the repeat-call
     * check relies on.
     */
    private EngineManageActivity2 target;

    @UiThread
    public EngineManageActivity2_ViewBinding(EngineManageActivity2 engineManageActivity2, View view) {
        this.target = engineManageActivity2;
        // Utils.findRequiredViewAsType throws, naming the field, if the id is absent under the
        // root or the view is of another type.
        engineManageActivity2.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        engineManageActivity2.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        // This one id is taken from butterknife.R rather than from the R class imported for the
        // other six.
        engineManageActivity2.rightIcon = Utils.findRequiredViewAsType(view, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        engineManageActivity2.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        engineManageActivity2.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        engineManageActivity2.manageList = Utils.findRequiredViewAsType(view, R.id.manage_list, "field 'manageList'", RecyclerView.class);
        engineManageActivity2.sTitle = Utils.findRequiredViewAsType(view, R.id.s_title, "field 'sTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngineManageActivity2 engineManageActivity2 = this.target;
        if (engineManageActivity2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail before it touches the activity.
        this.target = null;
        engineManageActivity2.backup = null;
        engineManageActivity2.centerTv = null;
        engineManageActivity2.rightIcon = null;
        engineManageActivity2.rightView = null;
        engineManageActivity2.toolbarLayout = null;
        engineManageActivity2.manageList = null;
        engineManageActivity2.sTitle = null;
    }
}
