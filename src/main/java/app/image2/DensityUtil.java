/*
 * Converts a length in dp to pixels using the device's screen density.
 */
package app.image2;

import android.content.Context;

/**
 * 屏幕尺寸适配
 */

public class DensityUtil {

    /**
     * 以适配目标密度来计算
     * px = dp * (dpi / 160)
     */
    public static float scaleByDensity(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.f;
        return dp * scale;
    }

}
