/*
 * Binds the movie_search_layout tree, a RelativeLayout holding an edit text, a list, image views,
 * a button and nested layouts, to eleven typed fields. Both inflate overloads build the tree and
 * pass it to bind, the short one with no parent. bind runs ten id lookups in order, with the root
 * cast placed between them. It throws NullPointerException naming the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jeffmony.downloaders.R;

public final class SearchBarBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id back_pre.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * button is the clear_et view and secondImageView is the clear_now view, both looked up in bind.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText searchEditText;

  /**
   * firstRelativeLayout is ll_search_layout and firstFrameLayout is result_root.
   * secondRelativeLayout is not a child at all but the root.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * thirdImageView comes from search_now and secondFrameLayout from suggContent.
   */
  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  private SearchBarBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
      @NonNull RecyclerView recyclerView, @NonNull Button button,
      @NonNull ImageView secondImageView, @NonNull CardView cardView,
      @NonNull EditText searchEditText, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull FrameLayout firstFrameLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull ImageView thirdImageView, @NonNull FrameLayout secondFrameLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.recyclerView = recyclerView;
    this.button = button;
    this.secondImageView = secondImageView;
    this.cardView = cardView;
    this.searchEditText = searchEditText;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstFrameLayout = firstFrameLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdImageView = thirdImageView;
    this.secondFrameLayout = secondFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_search_layout, parent, false);
    // Attaching requires a non-null parent; otherwise the tree is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_pre;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.base_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clear_et;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clear_now;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.edit_card;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.result_root;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. If result_root is missing, the NullPointerException is
      // thrown first. Once the first eight lookups pass, a root that is not a RelativeLayout
      // throws ClassCastException before search_now is checked.
      RelativeLayout secondRelativeLayout = (RelativeLayout) rootView;

      id = R.id.search_now;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.suggContent;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and as secondRelativeLayout.
      return new SearchBarBinding2((RelativeLayout) rootView, backImageView, recyclerView, button,
          secondImageView, cardView, searchEditText, firstRelativeLayout, firstFrameLayout,
          secondRelativeLayout, thirdImageView, secondFrameLayout);
    }
    // id holds the last id assigned before the break. For example, a layout lacking suggContent
    // gives a message naming suggContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
