/*
 * Turns an item_home_section view tree into a typed holder. inflate builds the tree and passes it
 * to bind, which finds seven children by id, wraps three of them in nested RatingItemBinding
 * objects and returns a holder whose getRoot is the CardView root. Binding an existing tree, such
 * as a recycled item view, goes through the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.file.function.R;

public final class CardGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RatingItemBinding first;

  @NonNull
  public final RatingItemBinding second;

  @NonNull
  public final RatingItemBinding third;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  private CardGroupBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull RatingItemBinding first, @NonNull RatingItemBinding second,
      @NonNull RatingItemBinding third, @NonNull RelativeLayout container, @NonNull TextView label,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.first = first;
    this.second = second;
    this.third = third;
    this.container = container;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater make layout params for that
    // parent without attaching it. The addView below attaches only on request, and then parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.img_gridient;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_r1;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws with its own missing id, so an error may
      // name a child inside item_r1 rather than item_r1 itself.
      RatingItemBinding binding_first = RatingItemBinding.bind(first);

      id = R.id.item_r2;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      RatingItemBinding binding_second = RatingItemBinding.bind(second);

      id = R.id.item_r3;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      RatingItemBinding binding_third = RatingItemBinding.bind(third);

      id = R.id.shape_content;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.vod_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type passes every lookup and then fails on
      // this cast with a ClassCastException.
      return new CardGroupBinding((CardView) rootView, avatar, binding_first, binding_second,
          binding_third, container, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
