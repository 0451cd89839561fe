/*
 * Binds the online_detail_play2_holder_layout tree, with a LinearLayout root, into a holder of ten
 * typed child views: a status view, three list views, a nested LinearLayout, four text views and
 * an image. inflate creates the tree and hands it to bind. bind resolves each child by id in
 * declaration order and either returns a complete holder or throws for the first child it cannot
 * find, so no caller receives a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.file.function.R;
import com.file.function.view.widget.BetterRecyclerView;
import com.marno.easystatelibrary.EasyStatusView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyStatusView statusView;

  /**
   * A plain RecyclerView, while listA and listB are typed as BetterRecyclerView, so only those two
   * expose that subclass's members without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike section in FeedBinding, this one is a separate child found by id, not the root.
   */
  @NonNull
  public final LinearLayout section;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final BetterRecyclerView listA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final BetterRecyclerView listB;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull EasyStatusView statusView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout section, @NonNull TextView titleA,
      @NonNull BetterRecyclerView listA, @NonNull TextView titleB,
      @NonNull BetterRecyclerView listB, @NonNull ImageView icon, @NonNull TextView textA,
      @NonNull TextView textB) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.section = section;
    this.titleA = titleA;
    this.listA = listA;
    this.titleB = titleB;
    this.listB = listB;
    this.icon = icon;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // caller's control while still letting the parent shape the layout params. Passing
    // attachToParent true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.online_detail_play2_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.item_stateview;
      EasyStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.line_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.m3u8_title;
      TextView titleA = ViewBindings.findChildViewById(rootView, id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.play_append_list;
      // findChildViewById is generic, so its result is assigned straight to BetterRecyclerView; a
      // child with this id of another class fails with a ClassCastException here rather than
      // returning null.
      BetterRecyclerView listA = ViewBindings.findChildViewById(rootView, id);
      if (listA == null) {
        break missingId;
      }

      id = R.id.play_group_bt;
      TextView titleB = ViewBindings.findChildViewById(rootView, id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.play_list2;
      BetterRecyclerView listB = ViewBindings.findChildViewById(rootView, id);
      if (listB == null) {
        break missingId;
      }

      id = R.id.revert;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      return new ProfileBinding((LinearLayout) rootView, statusView, recyclerView, section, titleA,
          listA, titleB, listB, icon, textA, textB);
    }
    // id is set before every lookup, so after a break it names the child that was missing; across
    // ten lookups this pins the error to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
