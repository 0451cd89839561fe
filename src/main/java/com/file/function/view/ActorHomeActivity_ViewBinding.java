/*
 * Binds the nine view fields of an ActorHomeActivity from a root view and later clears them. The
 * constructor looks up each field by resource id and casts it to the field's type. unbind nulls
 * the same fields. It must be called at most once, because a second call throws.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.file.function.view.widget.FeedRootRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

public class ActorHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards means the bindings have been
   * cleared.
   */
  private ActorHomeActivity target;

  @UiThread
  public ActorHomeActivity_ViewBinding(ActorHomeActivity target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if source has no view with the
    // id or the view has another type, and the quoted field name appears in the message.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'toolbarIcon'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // This id comes from a different R class than the others, so source must hold a
    // FeedRootRecyclerView with that id.
    target.content = Utils.findRequiredViewAsType(source, com.file.parse.R.id.content, "field 'content'", FeedRootRecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the check above.
    this.target = null;

    target.backIcon = null;
    target.toolbarTitle = null;
    target.toolbarIcon = null;
    target.titleview = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.content = null;
    target.root = null;
  }
}
