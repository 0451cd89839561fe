/*
 * Binds a FrameLayout-rooted layout holding a ViewPager and a TabLayout. inflate builds the tree
 * and bind finds both views in order. bind throws, naming the first missing id, when either is
 * absent.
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
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.jeffmony.downloaders.R;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager tabVp;

    @NonNull
    public final TabLayout tablayout;

    private TabPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager tabVp,
            @NonNull TabLayout tablayout) {
        this.rootView = rootView;
        this.tabVp = tabVp;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. addView attaches on request and throws
        // NullPointerException with a null parent.
        View root = inflater.inflate(R.layout.tab_mini_root_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // A break leaves id holding the failed lookup. If tab_vp is missing, tablayout is never
        // searched and the message names tab_vp.
        missingId: {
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

            // Both views were found. The unchecked root cast throws ClassCastException unless the
            // root is a FrameLayout.
            return new TabPagerBinding((FrameLayout) rootView, tabVp, tablayout);
        }
        // The failed id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
