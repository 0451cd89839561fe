/*
 * Binds the activity_online_2_detail_page layout, a RelativeLayout root holding a
 * FeedRootRecyclerView, two FrameLayouts and three ImageViews, into one immutable holder. Either
 * inflate overload creates the tree and passes it to bind, which resolves each child by id in a
 * fixed order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.file.function.R;
import com.file.function.view.widget.FeedRootRecyclerView;

public final class FeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FeedRootRecyclerView feedList;

  /**
   * Refers to the same object as the private rootView, so section and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout section;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final FrameLayout bottomFrame;

  private FeedBinding(@NonNull RelativeLayout rootView, @NonNull FeedRootRecyclerView feedList,
      @NonNull RelativeLayout section, @NonNull FrameLayout topFrame, @NonNull ImageView iconA,
      @NonNull ImageView iconB, @NonNull ImageView iconC, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.feedList = feedList;
    this.section = section;
    this.topFrame = topFrame;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds the tree without parent layout params and nothing is
    // attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_2_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.detail_content;
      FeedRootRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a section.
      RelativeLayout section = (RelativeLayout) rootView;

      // Lookups run in the order the fields are declared, so when several children are missing the
      // error always names the earliest one, starting with detail_content.
      id = R.id.s_full;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.sback;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.vContent;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // Both the section cast above and this one require a RelativeLayout root; a different root
      // type fails with a ClassCastException.
      return new FeedBinding((RelativeLayout) rootView, feedList, section, topFrame, iconA, iconB,
          iconC, bottomFrame);
    }
    // Reached only by a break, so id holds the resource that was not found; getResourceName turns
    // that int into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
