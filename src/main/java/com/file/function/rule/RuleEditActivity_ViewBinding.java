/*
 * Fills RuleEditActivity's nine bound view fields by id from the source view, using ButterKnife's
 * required-view helper, which throws when an id is absent or has the wrong type. unbind nulls
 * those fields and the target reference. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.file.function.rule;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.jeffmony.downloaders.R;

public class RuleEditActivity_ViewBinding implements Unbinder {
    private RuleEditActivity target;


    /**
     * The target is stored first so unbind can later find and clear the same activity.
     */
    @UiThread
    public RuleEditActivity_ViewBinding(RuleEditActivity target, View source) {
        this.target = target;

        target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
        target.checkFind = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkFind'", SwitchCompat.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", FrameLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.frgPager = Utils.findRequiredViewAsType(source, R.id.frg_pager, "field 'frgPager'", ViewPager.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleEditActivity target = this.target;
        // A null target means unbind already ran; the check makes a repeat call throw instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views held in the activity's bound fields.
        target.backup = null;
        target.centerTv = null;
        target.checkFind = null;
        target.rightIcon = null;
        target.rightView = null;
        target.toolbarLayout = null;
        target.tabLayout = null;
        target.frgPager = null;
        target.spinner1 = null;
    }
}
