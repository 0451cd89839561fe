/*
 * Fills each @BindView field of an EditRuleActivity by looking up its id in the given root view,
 * and sets those same fields back to null on unbind. The stored target doubles as the
 * bound/unbound flag. Each lookup passes a field description so that a missing view, or one of the
 * wrong type, fails with a message naming that field.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class EditRuleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind.
     */
    private EditRuleActivity target;

    @UiThread
    public EditRuleActivity_ViewBinding(EditRuleActivity target, View source) {
        this.target = target;

        // Each lookup is required: the cast target is the field's declared type, so the layout
        // must contain every listed id with a compatible view class.
        target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", FrameLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
        target.consol = Utils.findRequiredViewAsType(source, R.id.consol, "field 'consol'", TextView.class);
        target.inputUrl = Utils.findRequiredViewAsType(source, R.id.inputUrl, "field 'inputUrl'", EditText.class);
        target.parseConsol = Utils.findRequiredViewAsType(source, R.id.parseConsol, "field 'parseConsol'", TextView.class);
        target.inputRule = Utils.findRequiredViewAsType(source, R.id.inputRule, "field 'inputRule'", EditText.class);
        target.goUrl = Utils.findRequiredViewAsType(source, R.id.goUrl, "field 'goUrl'", TextView.class);
        target.checkParse = Utils.findRequiredViewAsType(source, R.id.checkParse, "field 'checkParse'", TextView.class);
        target.saveRule = Utils.findRequiredViewAsType(source, R.id.saveRule, "field 'saveRule'", TextView.class);
        target.checkParseList = Utils.findRequiredViewAsType(source, R.id.checkParseList, "field 'checkParseList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditRuleActivity target = this.target;
        // A second unbind call throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binding keeps no
        // reference to the activity afterwards.
        this.target = null;

        target.backup = null;
        target.centerTv = null;
        target.rightIcon = null;
        target.rightView = null;
        target.toolbarLayout = null;
        target.consol = null;
        target.inputUrl = null;
        target.parseConsol = null;
        target.inputRule = null;
        target.goUrl = null;
        target.checkParse = null;
        target.saveRule = null;
        target.checkParseList = null;
    }
}
