/*
 * Watches one touch gesture at a time and reports quick upward flings. The owner passes every
 * MotionEvent to onTouchEvent; a down records the start point and whether it lies in the bottom
 * zone, and an up measures distance and velocity, calls the listener if the fling qualifies, then
 * resets. Velocity state lives in a VelocityTracker obtained lazily and released on up or cancel.
 */
package widget.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import display.ScreenUtils;

public class FlingDetector {

    /**
     * maxVelocity and touchSlop come from the system's scaled values, while minFlingVelocity is
     * whatever the caller passes and is compared against pixels per second.
     */
    private int maxVelocity;
    private int minFlingVelocity;
    private int touchSlop;

    private float downX;
    private float downY;
    private int bottomMargin;
    private boolean inBottomArea;

    private VelocityTracker velocityTracker;

    private android.view.View view;

    private FlingListener listener;

    public static abstract class FlingListener {
        public abstract void onFling(float velocityY, boolean inBottomArea);
    }

    private FlingDetector(android.view.View view, FlingListener listener, int minFlingVelocity, int bottomMargin) {
        this.view = view;
        this.listener = listener;
        this.bottomMargin = bottomMargin;

        Context context = view.getContext();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.minFlingVelocity = minFlingVelocity;
        touchSlop = configuration.getScaledTouchSlop();
    }

    public static FlingDetector create(@NonNull android.view.View target,
                                       int minFlingVelocity,
                                       int bottomMargin,
                                       @NonNull FlingListener listener) {
        return new FlingDetector(target, listener, minFlingVelocity, bottomMargin);
    }

    private boolean isInBottomArea(float y) {
        Context context = view.getContext();
        int bottomPadding = 0;

        if (ScreenUtils.hasNavigationBar(context)) {
            bottomPadding = ScreenUtils.getNavigationBarHeight(context);
        }

        // The bottom zone covers bottomMargin plus any navigation bar height. For example, with
        // height 2000, margin 100 and bar 120, y above 1780 counts.
        return y > view.getHeight() - bottomMargin - bottomPadding;
    }

    public void reset() {
        velocityTracker.recycle();
        velocityTracker = null;
        // Clearing the flag matters because the down handler only ever sets it, never clears it.
        inBottomArea = false;
    }

    public void onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

        // Moves and other actions only feed the tracker.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                if (isInBottomArea(downY)) {
                    inBottomArea = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Squared distances avoid a square root: with slop 8 and a move of (6, 7), 36 + 49
                // = 85 exceeds 64, so velocity is checked.
                if (moveX * moveX + moveY * moveY > touchSlop * touchSlop) {
                    // Units of 1000 give pixels per second, capped at maxVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    float vX = velocityTracker.getXVelocity();
                    float vY = velocityTracker.getYVelocity();
                    // The fling must be more vertical than horizontal, faster than
                    // minFlingVelocity and upward, since y grows downward and upward speed is
                    // negative.
                    if ((Math.abs(vY) > Math.abs(vX)
                            && (Math.abs(vY) > minFlingVelocity)) && vY < 0) {
                        if (listener != null) {
                            listener.onFling(vY, inBottomArea);
                        }
                    }
                }

                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    public void setMinFlingVelocity(int minFlingVelocity) {
        this.minFlingVelocity = minFlingVelocity;
    }
}
