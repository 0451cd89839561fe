package gesture;

import android.view.MotionEvent;

/**
 * Gesture callbacks forwarded from a GestureDetector listener.
 */
public interface GestureCallback {

    /**
     * Called on every ACTION_UP that GestureHandler sees, before the detector processes that
     * event.
     */
    void onEndGesture();

    /**
     * Called on each down, whether or not down handling is enabled.
     */
    void onDown(MotionEvent ev);

    /**
     * Fired by the detector on the second down of a double tap.
     */
    void onDoubleTap(MotionEvent ev);

    /**
     *
     * @param e1 - first down motion event that started the scrolling.
     * @param e2 - the move motion event that triggered the current scroll.
     * @param distanceX - the distance along the X axis that has been
     *              scrolled since the last call to onScroll.
     * @param distanceY - the distance along the Y axis.
     */
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /**
     * This is called if the user performs a strict single tap
     * instead of a double tap.
     */
    void onSingleTapConfirmed(MotionEvent ev);

    void onLongPress(MotionEvent e);
}
