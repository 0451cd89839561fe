/*
 * Looks up each view that CreateRuleActivity annotates, assigns it to the matching field on
 * construction, and clears every field on unbind. The source view must contain each id, because
 * findRequiredViewAsType throws when a view is missing or has another type. The ids come from
 * several R classes, so each one must resolve to the view in the activity's layout.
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

public class CreateRuleActivity_ViewBinding implements Unbinder {
  private CreateRuleActivity target;

  @UiThread
  public CreateRuleActivity_ViewBinding(CreateRuleActivity target, View source) {
    // The target is kept only so unbind can reach the same activity later.
    this.target = target;

    target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", ImageView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, com.file.function.R.id.center_tv, "field 'centerTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightView = Utils.findRequiredViewAsType(source, com.file.function.R.id.right_view, "field 'rightView'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", Toolbar.class);
    target.inputRule = Utils.findRequiredViewAsType(source, com.file.function.R.id.input_rule, "field 'inputRule'", EditText.class);
    target.addRule = Utils.findRequiredViewAsType(source, com.file.function.R.id.add_rule, "field 'addRule'", TextView.class);
    target.createRule = Utils.findRequiredViewAsType(source, com.file.function.R.id.create_rule, "field 'createRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateRuleActivity target = this.target;
    // unbind works once: it drops the stored target before clearing the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backup = null;
    target.centerTv = null;
    target.rightIcon = null;
    target.rightView = null;
    target.toolbarLayout = null;
    target.inputRule = null;
    target.addRule = null;
    target.createRule = null;
  }
}
