/*
 * Binds the views of HomeSuperMainFragment's layout onto its fields and clears them again. The
 * constructor looks up each view by id in the given root and assigns it to the matching target
 * field. unbind nulls those same fields and can run only once per binding.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quararex.downloadlib.view.CustomViewPager;
import com.jeffmony.downloaders.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeSuperMainFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which fragment to clear. It is set to null by the first unbind, which is
   * how a second call is detected.
   */
  private HomeSuperMainFragment target;

  @UiThread
  public HomeSuperMainFragment_ViewBinding(HomeSuperMainFragment target, View source) {
    this.target = target;

    // The scan field is bound to the view with id sort, not to an id named after the field.
    target.scan = Utils.findRequiredViewAsType(source, R.id.sort, "field 'scan'", TextView.class);
    target.tabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tabVp'", CustomViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_in, "field 'magicIndicator'", MagicIndicator.class);
    target.rightSec = Utils.findRequiredViewAsType(source, R.id.right_sec, "field 'rightSec'", LinearLayout.class);
    target.toSearch = Utils.findRequiredViewAsType(source, R.id.to_search, "field 'toSearch'", TextView.class);
    target.go2 = Utils.findRequiredViewAsType(source, R.id.go_svg, "field 'go2'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.ss_card, "field 'cardView'", CardView.class);
    target.searchSvg = Utils.findRequiredViewAsType(source, R.id.search_svg, "field 'searchSvg'", ImageView.class);
    target.homeHead = Utils.findRequiredViewAsType(source, R.id.home_head, "field 'homeHead'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab_plus, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSuperMainFragment target = this.target;
    // A second unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scan = null;
    target.tabVp = null;
    target.magicIndicator = null;
    target.rightSec = null;
    target.toSearch = null;
    target.go2 = null;
    target.cardView = null;
    target.searchSvg = null;
    target.homeHead = null;
    target.fab = null;
  }
}
