/*
 * Holds direct references to the views of one CoordinatorLayout-rooted layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind resolves five ids in a fixed order and either builds the immutable binding or throws,
 * naming the first id it could not find. Only the three-argument inflate exists here, so a caller
 * always decides about the parent and attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

public final class CollapsingTitleBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView titles;

    @NonNull
    public final FrameLayout topFrameLayout;

    /**
     * Private, so every instance comes from bind, and each argument has already been found and is
     * non-null by the time it arrives here.
     */
    private CollapsingTitleBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView ivIcon, @NonNull TextView titles,
            @NonNull FrameLayout topFrameLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivIcon = ivIcon;
        this.titles = titles;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollapsingTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached, even when the caller asks to attach, so a
        // non-null parent still supplies the layout parameters for the root. Attaching is done by
        // addView below. With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.tab_home_root_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // Each break leaves the block, skips the return and reaches the error path with id still
        // holding the lookup that failed. For example, if app_bar is found but
        // material_toolbar_layout is not, id equals R.id.material_toolbar_layout when the message
        // is built.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.material_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.search_now;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.titles;
            TextView titles = ViewBindings.findChildViewById(rootView, id);
            if (titles == null) {
                break missingId;
            }

            id = R.id.view_content;
            FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a CoordinatorLayout throws
            // ClassCastException here instead of the missing-view error.
            return new CollapsingTitleBinding((CoordinatorLayout) rootView, appBar,
                    collapsingToolbar, ivIcon, titles, topFrameLayout);
        }
        // getResourceName gives the name in package:type/entry form, so the exception text names
        // the layout id and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
