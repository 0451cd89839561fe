/*
 * Adapts GestureDetector callbacks to a GestureCallback, skipping each call when the callback is
 * null. The owner can switch off down handling and scroll forwarding at run time.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.toast.Logger;

public class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {

    private final String TAG = "GestureCallbackHandler";
    protected GestureCallback callback;
    private boolean downEnabled = true;
    private boolean scrollEnabled = true;

    public GestureListenerAdapter(GestureCallback callback) {
        this.callback = callback;
    }

    /**
     * The event is ignored here; GestureHandler calls this on each ACTION_UP.
     */
    public void endGesture(MotionEvent ev) {
        if (callback != null) callback.onEndGesture();
    }

    public void setDownEnabled(boolean enabled) {
        this.downEnabled = enabled;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (callback != null) callback.onDoubleTap(e);
        // Apart from onDown, every override returns the SimpleOnGestureListener result, never
        // anything from the callback.
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Logger.d(TAG, "onDown...");
        if (callback != null) callback.onDown(e);
        // The callback still hears every down. downEnabled only sets the return value, which
        // GestureHandler.onTouchEvent passes back for the down event, so false reports that down
        // as unhandled.
        return downEnabled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        if (callback != null) callback.onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // When scrolling is disabled the callback is skipped, but the base result is still
        // returned.
        if (callback != null && scrollEnabled) callback.onScroll(e1, e2, distanceX, distanceY);
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (callback != null) callback.onSingleTapConfirmed(e);
        return super.onSingleTapConfirmed(e);
    }
}
