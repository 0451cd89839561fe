/*
 * Connects BottomDebugWindow's bound view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it to the target, and unbind nulls the same eleven fields. BottomDebugWindow creates
 * this binding through ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.file.function.rule.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BottomDebugWindow_ViewBinding implements Unbinder {
    private BottomDebugWindow target;

    @UiThread
    public BottomDebugWindow_ViewBinding(BottomDebugWindow target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type; the quoted
        // name identifies the field in that error.
        target.debugTitle = Utils.findRequiredViewAsType(source, R.id.debug_title, "field 'debugTitle'", TextView.class);
        target.inputWd = Utils.findRequiredViewAsType(source, R.id.input_wd, "field 'inputWd'", EditText.class);
        target.runRule = Utils.findRequiredViewAsType(source, R.id.run_rule, "field 'runRule'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.x_title_tabLayout, "field 'tabLayout'", TabLayout.class);
        target.magicTor = Utils.findRequiredViewAsType(source, R.id.x_title_magicTor, "field 'magicTor'", MagicIndicator.class);
        target.debugView = Utils.findRequiredViewAsType(source, R.id.debug_view, "field 'debugView'", FrameLayout.class);
        target.ruleInput = Utils.findRequiredViewAsType(source, R.id.rule_input, "field 'ruleInput'", EditText.class);
        target.runXRule = Utils.findRequiredViewAsType(source, R.id.run_x_rule, "field 'runXRule'", TextView.class);
        target.xResult = Utils.findRequiredViewAsType(source, R.id.x_result, "field 'xResult'", TextView.class);
        target.saveRule = Utils.findRequiredViewAsType(source, R.id.save_rule, "field 'saveRule'", TextView.class);
        target.ruleHint = Utils.findRequiredViewAsType(source, R.id.rule_hint, "field 'ruleHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomDebugWindow target = this.target;
        // A binding can be cleared only once: the target is nulled before the fields, so a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the destroyed view hierarchy while the fragment itself stays
        // alive.
        target.debugTitle = null;
        target.inputWd = null;
        target.runRule = null;
        target.tabLayout = null;
        target.magicTor = null;
        target.debugView = null;
        target.ruleInput = null;
        target.runXRule = null;
        target.xResult = null;
        target.saveRule = null;
        target.ruleHint = null;
    }
}
