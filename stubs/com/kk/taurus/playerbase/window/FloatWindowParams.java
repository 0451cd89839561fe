// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.window;

import android.view.WindowManager;

/** Window type, position and size of a FloatWindow. */
public class FloatWindowParams {
    int windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
    int x;
    int y;
    int width = WindowManager.LayoutParams.WRAP_CONTENT;
    int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public FloatWindowParams setWindowType(int windowType) {
        this.windowType = windowType;
        return this;
    }

    public FloatWindowParams setX(int x) {
        this.x = x;
        return this;
    }

    public FloatWindowParams setY(int y) {
        this.y = y;
        return this;
    }

    public FloatWindowParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public FloatWindowParams setHeight(int height) {
        this.height = height;
        return this;
    }
}
