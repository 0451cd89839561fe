/*
 * Sets a window's display-cutout layout mode by writing the given value into its layout params.
 */
package com.quararex.playerlib.util;

import android.view.WindowManager;

/**
 * 设置刘海屏模式
 */
public final class WindowCutoutUtils {

    /**
     * 设置刘海屏的状态
     */
    public static void applyDisplayCutoutMode(WindowManager.LayoutParams attributes, int layoutInDisplayCutoutMode) {
        attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
