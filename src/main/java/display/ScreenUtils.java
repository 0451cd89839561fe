package display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import app.AppContextHolder;

/**
 * 屏幕尺寸相关：屏幕宽度、平板/大屏判断和底部导航栏。
 */
public class ScreenUtils {

    /** Width of the screen in pixels in the current orientation. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * True on tablets and other large screens: a smallest width of 600 dp or more, or a large
     * screen layout. Read from the app context.
     */
    public static boolean isLargeScreen() {
        Configuration config = AppContextHolder.getContext().getResources().getConfiguration();
        int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return config.smallestScreenWidthDp >= 600 || size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when the system shows an on-screen navigation bar, i.e. the device has no hardware
     * menu key and the framework says a bar is shown.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** Height of the navigation bar in pixels, 0 when the system gives none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
