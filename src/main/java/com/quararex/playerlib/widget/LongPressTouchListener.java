/*
 * Counts finger-down events and settles them 400 ms after the first one: one down calls
 * onShortPress, two call onLongPress, and three or more call nothing.
 */
package com.quararex.playerlib.widget;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class LongPressTouchListener implements View.OnTouchListener {

    private int pressCount = 0;
    private Handler handler;
    private PressCallback callback;

    public LongPressTouchListener(PressCallback callback) {
        this.callback = callback;
        this.handler = new Handler();
    }

    private void dispatchPending() {
        if (pressCount == 1) {
            callback.onShortPress();
        } else if (pressCount == 2) {
            callback.onLongPress();
        }
        // Drops the runnables posted by later downs, so they do not fire again after pressCount is
        // reset to 0.
        handler.removeCallbacksAndMessages(null);
        pressCount = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressCount++;
            handler.postDelayed(() -> dispatchPending(), 400);
        }
        // Returning false leaves the touch for the view's own handling.
        return false;
    }

    public interface PressCallback {
        void onShortPress();

        void onLongPress();
    }
}
