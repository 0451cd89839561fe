/*
 * Wraps the inflated activity_main layout so callers reach its navigation bar and content
 * container through typed fields instead of repeated view lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind checks the one required child and throws if it is
 * absent, and it can also be called directly on a tree inflated elsewhere. The root FrameLayout
 * doubles as the content layout, so contentLayout and getRoot return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.file.function.adapter.card.EsayNavigationLayout;
import com.jeffmony.downloaders.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EsayNavigationLayout navigationLayout;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull EsayNavigationLayout navigationLayout, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.navigationLayout = navigationLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent, while the addView below decides whether to attach. attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.navigationBar;
      EsayNavigationLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      // The root itself serves as the content layout. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout contentLayout = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, navigationLayout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
