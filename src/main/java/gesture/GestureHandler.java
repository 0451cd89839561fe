/*
 * Feeds touch events to an Android GestureDetector backed by a GestureListenerAdapter, and
 * separately signals the end of a gesture when the finger lifts. The enable switches are passed on
 * to the adapter.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureHandler {

    private GestureDetector detector;
    private GestureListenerAdapter listener;

    public GestureHandler(Context context, GestureListenerAdapter listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, listener);
    }

    public void notifyEndGesture(MotionEvent ev) {
        listener.endGesture(ev);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The end notice goes out before the detector sees the up event, so onEndGesture precedes
        // any callback raised for that same event. Only ACTION_UP triggers it.
        if (event.getAction() == MotionEvent.ACTION_UP) notifyEndGesture(event);
        return detector.onTouchEvent(event);
    }

    public void setDownEnabled(boolean enabled) {
        this.listener.setDownEnabled(enabled);
    }

    public void setScrollEnabled(boolean enabled) {
        this.listener.setScrollEnabled(enabled);
    }
}
