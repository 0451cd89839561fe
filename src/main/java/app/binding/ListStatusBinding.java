/*
 * Binds the item_home_card_section layout, a FrameLayout root with a RecyclerView, an
 * EasyStatusView and a TextView, into a typed holder. inflate creates the tree and defers to bind,
 * which resolves the three children by id and fails on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.marno.easystatelibrary.EasyStatusView;

public final class ListStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EasyStatusView statusView;

  @NonNull
  public final TextView title;

  private ListStatusBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull EasyStatusView statusView, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.statusView = statusView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added below,
    // and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_card_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.card_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.statusview;
      EasyStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than the missing-view error.
      return new ListStatusBinding((FrameLayout) rootView, list, statusView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
