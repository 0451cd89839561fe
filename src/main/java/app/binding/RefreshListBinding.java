/*
 * Binds a RelativeLayout-rooted layout holding a SmartRefreshLayout and two RecyclerViews. inflate
 * creates the tree and hands its root to bind. bind runs three id lookups in order and throws,
 * naming the first one absent. It also exposes the root a second time as rlContent. No
 * one-argument inflate exists here, so callers must pass a parent choice and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * The same object as rootView and getRoot(). bind takes it from the root, not from a lookup.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvList2;

    private RefreshListBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlContent,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rlContent = rlContent;
        this.rvList = rvList;
        this.rvList2 = rvList2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only as the source of layout parameters. The optional addView attaches
        // the root and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.search_online_movie_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // A break carries the failed lookup in id to the error path. If refresh and rvlist are
        // found but sx is not, the exception names sx.
        missingId: {
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // No lookup is done here, so this step cannot take the missing-view path. A root of
            // another type throws ClassCastException.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rvlist;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The second list is found by the id sx, not by a name that matches the field.
            id = R.id.sx;
            RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
            if (rvList2 == null) {
                break missingId;
            }

            // Built only after all three lookups succeed. rootView and rlContent are passed the
            // same object.
            return new RefreshListBinding((RelativeLayout) rootView, refresh, rlContent, rvList,
                    rvList2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
