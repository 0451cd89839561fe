// Replacement for androidx.viewbinding (not served here): only the members this app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Lookup used by the generated bindings.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Searches rootView and its descendants, depth first, for a view with the id; null when none
     * has it.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(@Nullable View rootView, @IdRes int id) {
        if (rootView == null || id == View.NO_ID) {
            return null;
        }
        if (rootView.getId() == id) {
            return (T) rootView;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findChildViewById(group.getChildAt(i), id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
