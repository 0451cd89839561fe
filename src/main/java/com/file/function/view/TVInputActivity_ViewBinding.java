/*
 * Fills the view fields of a TVInputActivity from a view tree by resource id, and nulls them on
 * unbind. Every lookup is required, so the constructor throws as soon as one id is missing or maps
 * to a view of another class, naming the field in the message. Fields assigned before that point
 * stay set. unbind may run only once per instance: it clears the target first, so a second call
 * finds it null and throws.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class TVInputActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind tests it to tell a first call from a
     * repeated one.
     */
    private TVInputActivity target;

    @UiThread
    public TVInputActivity_ViewBinding(TVInputActivity tVInputActivity, View view) {
        this.target = tVInputActivity;
        tVInputActivity.backup = Utils.findRequiredViewAsType(view, R.id.backup, "field 'backup'", ImageView.class);
        tVInputActivity.centerTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        // The right icon's id comes from the butterknife R class, unlike the ids around it.
        tVInputActivity.rightIcon = Utils.findRequiredViewAsType(view, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        tVInputActivity.rightView = Utils.findRequiredViewAsType(view, R.id.right_view, "field 'rightView'", FrameLayout.class);
        tVInputActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        tVInputActivity.backPre = Utils.findRequiredViewAsType(view, R.id.back_pre, "field 'backPre'", ImageView.class);
        tVInputActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        tVInputActivity.searchNow = Utils.findRequiredViewAsType(view, R.id.search_now, "field 'searchNow'", TextView.class);
        tVInputActivity.clearEt = Utils.findRequiredViewAsType(view, R.id.clear_et, "field 'clearEt'", Button.class);
        tVInputActivity.llSearchLayout = Utils.findRequiredViewAsType(view, R.id.ll_search_Layout, "field 'llSearchLayout'", RelativeLayout.class);
        tVInputActivity.statuConnect = Utils.findRequiredViewAsType(view, R.id.statu_connect, "field 'statuConnect'", TextView.class);
        tVInputActivity.statuLayout = Utils.findRequiredViewAsType(view, R.id.statu_layout, "field 'statuLayout'", RelativeLayout.class);
        tVInputActivity.inputCard = Utils.findRequiredViewAsType(view, R.id.input_card, "field 'inputCard'", CardView.class);
        tVInputActivity.suggLayout = Utils.findRequiredViewAsType(view, R.id.sugg_layout, "field 'suggLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TVInputActivity tVInputActivity = this.target;
        // Dropping each reference keeps the activity from pinning these views once unbound.
        // @CallSuper means an overriding unbind must still reach this body.
        if (tVInputActivity != null) {
            this.target = null;
            tVInputActivity.backup = null;
            tVInputActivity.centerTv = null;
            tVInputActivity.rightIcon = null;
            tVInputActivity.rightView = null;
            tVInputActivity.toolbarLayout = null;
            tVInputActivity.backPre = null;
            tVInputActivity.etSearch = null;
            tVInputActivity.searchNow = null;
            tVInputActivity.clearEt = null;
            tVInputActivity.llSearchLayout = null;
            tVInputActivity.statuConnect = null;
            tVInputActivity.statuLayout = null;
            tVInputActivity.inputCard = null;
            tVInputActivity.suggLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
