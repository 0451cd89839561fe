/*
 * Binds the section holder's four tab labels, its category label and its status view by id, and
 * clears those fields again on unbind.
 */
package com.file.function.adapter.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.file.function.R;
import com.marno.easystatelibrary.EasyStatusView;

import butterknife.internal.Utils;

public class HomeBannerSectionViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerSectionViewBinder.ViewHolder target;

  @UiThread
  public HomeBannerSectionViewBinder$ViewHolder_ViewBinding(HomeBannerSectionViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the section
    // layout must contain all six views.
    target.tabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tabOne'", TextView.class);
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", TextView.class);
    target.tabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabThree'", TextView.class);
    target.tabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tabFour'", TextView.class);
    target.catfrag = Utils.findRequiredViewAsType(source, R.id.catfrag, "field 'catfrag'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusView'", EasyStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerSectionViewBinder.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears the target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOne = null;
    target.tabTwo = null;
    target.tabThree = null;
    target.tabFour = null;
    target.catfrag = null;
    target.statusView = null;
  }
}
