package com.quararex.playerlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;

import com.jeffmony.downloaders.VideoDownloadManager2;

import java.io.File;

/**
 * 尺寸换算和界面状态判断。
 */
public class DensityUtil {

    /** dp to whole pixels, e.g. 10 dp is 30 px at density 3. */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** sp to whole pixels; follows the user's font scale. */
    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** False for a null, finishing or destroyed activity. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True from API 26 on devices that support picture-in-picture. */
    public static boolean canUsePip(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * The folder the video cache downloads are written to, ending with a separator. Every url
     * shares it; the file name is added by the caller.
     */
    public static String getSavePath(String url) {
        return VideoDownloadManager2.getInstance().getDownloadPath() + File.separator;
    }
}
