package ui;

import android.content.Context;

/**
 * dp 换算成像素，供标签栏指示器的线宽、线高和圆角使用。
 */
public class UiUtil {

    /** dp to whole pixels, rounded to the nearest, e.g. 20 dp is 60 px at density 3. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }

    public static int dp2px(Context context, double dpValue) {
        return dip2px(context, dpValue);
    }
}
