/*
 * Binds a layout whose root is a RootBagview holding an AnimatedBottomBar and a ViewPager. inflate
 * builds the tree and bind finds the two child views, then builds the binding. If either child is
 * missing, bind throws, naming it. The root is exposed twice, through getRoot and the rootBagview
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.file.function.view.RootBagview;
import com.jeffmony.downloaders.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class MainBottomBarBinding implements ViewBinding {
    @NonNull
    private final RootBagview rootView;

    @NonNull
    public final AnimatedBottomBar bottomBar;

    @NonNull
    public final ViewPager pager;

    /**
     * The same object as rootView. bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final RootBagview rootBagview;

    private MainBottomBarBinding(@NonNull RootBagview rootView,
            @NonNull AnimatedBottomBar bottomBar, @NonNull ViewPager pager,
            @NonNull RootBagview rootBagview) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.pager = pager;
        this.rootBagview = rootBagview;
    }

    @Override
    @NonNull
    public RootBagview getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only supplies layout parameters. addView attaches
        // on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBottomBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            AnimatedBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // This id comes from a different R class than bottom_bar and the layout. The ViewPager
            // must carry that package's id or the lookup fails.
            id = com.miveren.plugin.R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // No lookup is made and nothing can break here, so only the two searches above can
            // reach the error path. A root that is not a RootBagview throws ClassCastException.
            RootBagview rootBagview = (RootBagview) rootView;

            return new MainBottomBarBinding((RootBagview) rootView, bottomBar, pager, rootBagview);
        }
        // The failed id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
