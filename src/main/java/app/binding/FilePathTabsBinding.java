/*
 * Binds eleven views of a CoordinatorLayout-rooted screen holding an app bar, a collapsing
 * toolbar, a card, tabs with a pager, and several icon and text views. Both inflate overloads lead
 * to bind. bind looks the ids up one after another and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id. Fields are
 * final and set once in the private constructor, so a binding always reflects the tree it was
 * bound to.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

public final class FilePathTabsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView clearSpace;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView speedTitle;

    @NonNull
    public final ViewPager tabVp;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFilePath;

    @NonNull
    public final TextView tvInfo;

    /**
     * The argument order matches the order in which bind finds the views. Changing either one
     * means changing the call at the end of bind too.
     */
    private FilePathTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView clearSpace,
            @NonNull CardView card, @NonNull ImageView editIcon, @NonNull TextView speedTitle,
            @NonNull ViewPager tabVp, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvFilePath, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.clearSpace = clearSpace;
        this.card = card;
        this.editIcon = editIcon;
        this.speedTitle = speedTitle;
        this.tabVp = tabVp;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.tvFilePath = tvFilePath;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePathTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout parameters from a container. The
        // caller must add it somewhere, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePathTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done separately by addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_download_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePathTabsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // The labeled block is the single exit for failures. Any break jumps to the code after it
        // with id holding the failed lookup. If app_bar and app_toolbar_layout are found but
        // clearSpace is not, the exception names clearSpace and the later ids are never searched.
        missingId: {
            id = R.id.app_bar;
            // The generic result is cast to the local's type on assignment. A view that has the
            // right id but a different class therefore throws ClassCastException instead of taking
            // the missing-view path.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.app_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.clearSpace;
            ImageView clearSpace = ViewBindings.findChildViewById(rootView, id);
            if (clearSpace == null) {
                break missingId;
            }

            // Field names do not follow the ids here: card is found as down_card and tvInfo as
            // tv_memerysize. When a layout id is renamed, match this code by id, not by field
            // name.
            id = R.id.down_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.speedTitle;
            TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
            if (speedTitle == null) {
                break missingId;
            }

            id = R.id.tab_vp;
            ViewPager tabVp = ViewBindings.findChildViewById(rootView, id);
            if (tabVp == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            // The Toolbar type is the appcompat one, so the view with this id must be that class
            // or a subclass for the cast on assignment to succeed.
            id = R.id.toolbars;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_file_path;
            TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
            if (tvFilePath == null) {
                break missingId;
            }

            id = R.id.tv_memerysize;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root is cast unchecked and must
            // be a CoordinatorLayout.
            return new FilePathTabsBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
                    clearSpace, card, editIcon, speedTitle, tabVp, tablayout, toolbar, tvFilePath,
                    tvInfo);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message. An
        // id unknown to the resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
