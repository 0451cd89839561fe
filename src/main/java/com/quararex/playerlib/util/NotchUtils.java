/*
 * Sets an activity window's display-cutout mode and detects whether the screen has a cutout. On
 * API 28 and above, detection reads the decor view's window insets. Below that, it falls back to
 * manufacturer checks; each returns false unless Build.MANUFACTURER matches, and each treats any
 * reflection failure as no cutout.
 */
package com.quararex.playerlib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

public class NotchUtils {

    /**
     * 设置刘海屏模式
     */
    public static void setCutoutMode(Activity activity, boolean isCut) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            if (isCut) {
                WindowCutoutUtils.applyDisplayCutoutMode(attributes, 1);
            } else {
                WindowCutoutUtils.applyDisplayCutoutMode(attributes, 0);
            }
            activity.getWindow().setAttributes(attributes);
        }
    }

    /**
     * 是否是刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View rootView = activity.getWindow().getDecorView();
            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets == null) {
                return false;
            }
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout == null) {
                return false;
            }
            List<Rect> rects = displayCutout.getBoundingRects();
            if (rects.size() <= 0) {
                return false;
            } else {
                return true;
            }
        } else {
            // The || chain stops at the first true, and each check compares the manufacturer
            // first, so at most one of them does real work.
            boolean ret = hasHuaweiNotch(activity) || hasOppoNotch(activity)
                    || hasVivoNotch(activity) || hasXiaomiNotch(activity);
            return ret;
        }
    }

    /**
     * 华为手机上是否是刘海屏
     */
    private static boolean hasHuaweiNotch(Activity activity) {
        boolean ret = false;
        if (!Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            return ret;
        }
        try {
            ClassLoader cl = activity.getClassLoader();
            // loadClass throws rather than returning null when the class is absent, and the empty
            // catch turns that into false.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            if (HwNotchSizeUtil != null) {
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                ret = (boolean) get.invoke(HwNotchSizeUtil);
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 欧珀/oppo 手机上是否是刘海屏
     */
    private static boolean hasOppoNotch(Activity activity) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return false;
        }
        // A declared system feature is the only signal here, and no reflection is involved.
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 小米手机上是否是刘海屏
     */
    @SuppressLint("PrivateApi")
    private static boolean hasXiaomiNotch(Activity activity) {
        boolean ret = false;
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return ret;
        }
        try {
            ClassLoader cl = activity.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            // Reads an integer system property through the hidden SystemProperties.getInt with a
            // default of 0; only a value of exactly 1 counts as a cutout.
            int result = (int) get.invoke(SystemProperties, "ro.miui.notch", 0);
            ret = result == 1;
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 维沃/vivo 手机上是否是刘海屏
     */
    @SuppressLint("PrivateApi")
    private static boolean hasVivoNotch(Activity activity) {
        boolean ret = false;
        if (!Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return ret;
        }
        try {
            ClassLoader cl = activity.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            if (FtFeature != null) {
                Method get = FtFeature.getMethod("isFeatureSupport", int.class);
                // A missing class or method lands in the empty catch and leaves the result false.
                ret = (boolean) get.invoke(FtFeature, 0x00000020);
            }
        } catch (Exception e) {
        }
        return ret;
    }
}
