/*
 * Binds MovieRootFragment's tab layout and view pager from its inflated layout and clears them on
 * unbind. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.R;

public class MovieRootFragment_ViewBinding implements Unbinder {
  private MovieRootFragment target;

  @UiThread
  public MovieRootFragment_ViewBinding(MovieRootFragment target, View source) {
    this.target = target;

    target.secTablayout = Utils.findRequiredViewAsType(source, R.id.sec_tablayout, "field 'secTablayout'", TabLayout.class);
    target.secTabVp = Utils.findRequiredViewAsType(source, R.id.sec_tab_vp, "field 'secTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieRootFragment target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secTablayout = null;
    target.secTabVp = null;
  }
}
