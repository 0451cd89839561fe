/*
 * Binds eight views of a CoordinatorLayout-rooted layout: a collapsing toolbar, a floating action
 * button, a ViewPager, a RecyclerView, a MagicIndicator, an icon, a title and a toolbar. inflate
 * creates the tree and hands its root to bind. bind fills every field from an id lookup or throws,
 * naming the first id that is absent. The layout and every id resolve through the imported
 * butterknife.R class, so they must exist in that class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final MagicIndicator slidingTab;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, after every lookup has produced a non-null view of the declared type.
   */
  private HomeHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fab,
      @NonNull ViewPager pager, @NonNull RecyclerView recyclerHeader,
      @NonNull MagicIndicator slidingTab, @NonNull ImageView titleLeft,
      @NonNull TextView titleText, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.pager = pager;
    this.recyclerHeader = recyclerHeader;
    this.slidingTab = slidingTab;
    this.titleLeft = titleLeft;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The optional addView below does it, after inflation
    // with the parent used only for layout parameters. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tab_muti_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // On a failed lookup the break leaves id set to that lookup, so the message below names
    // exactly the view that was missing. For example, if collapse_bar and fab_more are found but
    // find_content is not, the thrown text names find_content.
    missingId: {
      id = R.id.collapse_bar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_more;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Ids and fields differ in name throughout: pager is find_content, recyclerHeader is
      // fry_list, slidingTab is magic_in and titleLeft is manage. Edit by id when the layout
      // changes.
      id = R.id.find_content;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.fry_list;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.magic_in;
      MagicIndicator slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.manage;
      ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast is unchecked and throws ClassCastException
      // otherwise.
      return new HomeHeaderBinding((CoordinatorLayout) rootView, collapsingToolbar, fab, pager,
          recyclerHeader, slidingTab, titleLeft, titleText, toolBar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
