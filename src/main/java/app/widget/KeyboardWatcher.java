package app.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardWatcher {

    public interface KeyboardListener {

        /**
         * Callback for keyboard open event.
         *
         * @param keyboardHeight Height of the keyboard.
         */
        void onKeyboardOpened(int keyboardHeight);

        /**
         * Callback for keyboard close event.
         */
        void onKeyboardClosed();
    }

    private View rootView;
    private Activity activity;
    private KeyboardListener callback;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardWatcher(Activity aActivity, View aRootView) {
        rootView = aRootView;
        activity = aActivity;
        setupListener();
    }

    private boolean isAdjustResize() {
        return (activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    /**
     * Detection relies on the root view shrinking when the keyboard appears. So the constructor
     * throws IllegalArgumentException unless the adjust mode is adjust-resize.
     */
    private void setupListener() {
        if (!isAdjustResize())
            throw new IllegalArgumentException(String.format("Activity %s should have windowSoftInputMode='adjustResize'" +
                    "to make KeyboardWatcher working. You can set it in AndroidManifest.xml", activity.getClass().getSimpleName()));

        layoutListener = new LayoutChangeListener();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardListener(KeyboardListener aCallback) {
        this.callback = aCallback;
    }

    private class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        boolean keyboardOpen;

        int baselineHeight;

        boolean comparedOnce;

        @Override
        public void onGlobalLayout() {
            // The first layout only records the baseline height and fires no callback. baselineHeight
            // is never updated afterwards.
            if (baselineHeight == 0) {
                baselineHeight = getRootView(KeyboardWatcher.this).getHeight();
            } else {
                // Each height is compared with the first baseline. For example, a baseline of 1920
                // and a current height of 1200 reports a keyboard of 720.
                if (baselineHeight > getRootView(KeyboardWatcher.this).getHeight()) {    //当前高度小于上次的高度, 说明键盘处于弹起状态
                    // With no callback set, keyboardOpen stays false, so a later shrink still
                    // fires once a callback exists.
                    if (getCallback(KeyboardWatcher.this) != null) {
                        // After the first comparison, comparedOnce is true. From then on, open fires
                        // only on a closed-to-open change.
                        if (!comparedOnce || !keyboardOpen) {
                            keyboardOpen = true;
                            getCallback(KeyboardWatcher.this).onKeyboardOpened(baselineHeight - getRootView(KeyboardWatcher.this).getHeight());
                        }
                    }
                } else {    //当前高度大于上次的高度, 说明键盘处于收起状态
                    // On the first comparison pass, close fires even if the keyboard was never
                    // opened. After that it fires only on an open-to-closed change, with or
                    // without a callback.
                    if (!comparedOnce || keyboardOpen) {
                        keyboardOpen = false;
                        if (getCallback(KeyboardWatcher.this) != null) {
                            getCallback(KeyboardWatcher.this).onKeyboardClosed();
                        }
                    }
                }
                comparedOnce = true;
            }
        }
    }

    static KeyboardListener getCallback(KeyboardWatcher watcher) {
        return watcher.callback;
    }

    static View getRootView(KeyboardWatcher watcher) {
        return watcher.rootView;
    }
}
