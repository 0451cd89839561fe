package widget.callback;

import android.view.View;

/**
 * Callbacks for view state changes; every method is a no-op by default.
 */
public abstract class ViewStateCallback {

    /**
     * The base class ignores every argument, including silently. Subclasses override only the
     * events they need.
     */
    public void onViewStateChanged(View bottomSheet, int newState, boolean silently) {
    }

    public void onViewSlid(View bottomSheet, float slideOffset) {
    }

    public void onViewShown(View bottomSheet) {
    }

    public void onViewHidden(View bottomSheet) {
    }
}
